/*
 * Supplies a NotificationsCallback for injection by taking one value from each of four providers
 * and passing them to ChatListModule.provideChatUseCase. Each get asks the providers again and
 * keeps nothing, so whether instances are reused depends only on the providers and the module. If
 * the module returns null, an exception with a fixed message is thrown instead of the null being
 * returned.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.NotificationsCallback;
import com.priralia.domain.mapper.UserPinMapper;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.sdk.chat.ChatStore;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DomainRepositoryFactory implements Factory<NotificationsCallback>
{
	private final ChatListModule module;
	private final Provider<PriraliaApi2> apiProvider;
	private final Provider<SessionStore> sdkProvider;
	private final Provider<ChatStore> cacheProvider;
	private final Provider<UserPinMapper> dataProvider;

	@Override
	public NotificationsCallback get()
	{
		return provideDomainRepository();
	}

	public DomainRepositoryFactory(ChatListModule module, Provider<PriraliaApi2> apiProvider,
		Provider<SessionStore> sdkProvider,
		Provider<ChatStore> cacheProvider, Provider<UserPinMapper> dataProvider)
	{
		// The asserts run only when assertions are enabled; otherwise a null argument is stored
		// and fails later, inside provideDomainRepository.
		assert module != null;
		this.module = module;
		assert apiProvider != null;
		this.apiProvider = apiProvider;
		assert sdkProvider != null;
		this.sdkProvider = sdkProvider;
		assert cacheProvider != null;
		this.cacheProvider = cacheProvider;
		assert dataProvider != null;
		this.dataProvider = dataProvider;
	}

	public NotificationsCallback provideDomainRepository()
	{
		// Provider values are read in argument order: the API, the session store, the chat store,
		// then the mapper.
		return Preconditions.checkNotNull(
			module.provideChatUseCase(apiProvider.get(), sdkProvider.get(),
				cacheProvider.get(), dataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Static entry point that does the same as the constructor but returns the instance typed as
	 * the Factory interface.
	 */
	public static Factory<NotificationsCallback> create(ChatListModule module,
		Provider<PriraliaApi2> apiProvider,
		Provider<SessionStore> sdkProvider, Provider<ChatStore> cacheProvider,
		Provider<UserPinMapper> dataProvider)
	{
		return new DomainRepositoryFactory(module, apiProvider, sdkProvider, cacheProvider, dataProvider);
	}
}
