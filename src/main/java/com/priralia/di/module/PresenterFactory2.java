/*
 * Supplies a ViewContract by taking a NotificationsCallback from its provider and passing it to
 * ChatListModule.provideChatView. The provider is read on every get, so each view built here gets
 * whatever that provider returns at that moment, and a null result throws an exception instead of
 * being returned.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.NotificationsCallback;
import com.priralia.mvp.view.ViewContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterFactory2 implements Factory<ViewContract>
{
	private final ChatListModule module;
	private final Provider<NotificationsCallback> domainProvider;

	@Override
	public ViewContract get()
	{
		return providePresenter();
	}

	public PresenterFactory2(ChatListModule module, Provider<NotificationsCallback> domainProvider)
	{
		// The asserts enforce non-null arguments only when assertions are enabled.
		assert module != null;
		this.module = module;
		assert domainProvider != null;
		this.domainProvider = domainProvider;
	}

	public ViewContract providePresenter()
	{
		// The domain callback is fetched first, then the module builds the view from it.
		return Preconditions
			.checkNotNull(module.provideChatView(domainProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<ViewContract> create(ChatListModule module,
		Provider<NotificationsCallback> domainProvider)
	{
		return new PresenterFactory2(module, domainProvider);
	}
}
