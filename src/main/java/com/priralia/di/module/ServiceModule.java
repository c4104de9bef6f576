/*
 * Declares how the messaging service's objects are built for injection, with every provider method
 * creating a new object and nothing cached. Most of these methods tie their object to the
 * PriraliaFirebaseMessagingService given at construction. The presenter method takes the session
 * store and the four callbacks made by the other methods, adds that same service, and so wires one
 * ChatHandlerPresenterImpl to all of them.
 */
package com.priralia.di.module;

import android.app.NotificationManager;
import android.content.Context;

import com.priralia.background.services.PriraliaFirebaseMessagingService;
import com.priralia.domain.callbacks.AlarmController;
import com.priralia.domain.callbacks.AlarmPlayer;
import com.priralia.domain.callbacks.FilterApplyCallback;
import com.priralia.domain.callbacks.FilterCallback;
import com.priralia.domain.callbacks.NotificationsCallback;
import com.priralia.domain.mapper.UserPinMapper;
import com.priralia.domain.tasks.ChatsUseCase;
import com.priralia.domain.tasks.NotificationUseCase;
import com.priralia.domain.tasks.SaveTransactionTask;
import com.priralia.mvp.presenters.ChatHandlerPresenterImpl;
import com.priralia.mvp.view.FiltersView;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.sdk.chat.ChatStore;
import com.priralia.sdk.network.priralia.PriraliaApi2;

import dagger.Module;
import dagger.Provides;

@Module
public class ServiceModule
{
	/**
	 * Kept for the module's lifetime and used as the context for the notification manager, the
	 * alarm player, the notification use case and the presenter.
	 */
	private PriraliaFirebaseMessagingService firebaseService;

	public ServiceModule(PriraliaFirebaseMessagingService firebaseService)
	{
		this.firebaseService = firebaseService;
	}

	@Provides
	FiltersView provideMessagePresenter(SessionStore sessionManager, FilterApplyCallback sessionRepository, AlarmController accountRepository,
		FilterCallback notificationRepository, NotificationsCallback domainRepository)
	{
		// The argument order differs from the parameter order: the service goes second, between
		// the session store and the session callback.
		return new ChatHandlerPresenterImpl(sessionManager,firebaseService, sessionRepository, accountRepository,
			notificationRepository, domainRepository);
	}

	@Provides
	NotificationManager provideNotificationManager()
	{
		// The cast is needed because getSystemService returns Object, and NOTIFICATION_SERVICE
		// yields a NotificationManager.
		return (NotificationManager) firebaseService.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	@Provides
	FilterApplyCallback provideSessionRepository(SessionStore sessionManager)
	{
		return new NotificationUseCase(firebaseService, sessionManager);
	}

	@Provides
	AlarmController provideAccountRepository()
	{
		return new AlarmPlayer(firebaseService);
	}

	@Provides
	FilterCallback provideNotificationRepository(ChatStore chatStore, SessionStore sessionManager)
	{
		// Unlike the providers built on the service, this one needs no context, only the chat
		// store and the session store.
		return new SaveTransactionTask(chatStore, sessionManager);
	}

	@Provides
	NotificationsCallback provideDomainRepository(PriraliaApi2 priraliaApi, SessionStore sessionManager,
		ChatStore chatStore, UserPinMapper mapper)
	{
		return new ChatsUseCase(priraliaApi, sessionManager, chatStore, mapper);
	}
}
