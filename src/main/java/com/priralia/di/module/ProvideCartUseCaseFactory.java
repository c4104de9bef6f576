/*
 * Dagger Factory for NotificationsCallback that calls MainModule.createCartUseCase with the API
 * client, session store, chat store and UserPinMapper drawn from four providers. Nothing is
 * resolved in the constructor. Each get() asks every provider once and returns a new ChatsUseCase,
 * since the module method constructs one per call. A null return is rejected by Preconditions with
 * a NullPointerException.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.NotificationsCallback;
import com.priralia.domain.mapper.UserPinMapper;
import com.priralia.sdk.chat.ChatStore;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideCartUseCaseFactory implements Factory<NotificationsCallback> {
  private final MainModule module;

  private final Provider<PriraliaApi2> networkApiProvider;

  private final Provider<SessionStore> sdkClientProvider;

  /**
   * cacheProvider yields the ChatStore and pricingProvider the UserPinMapper; get() passes them
   * third and fourth.
   */
  private final Provider<ChatStore> cacheProvider;

  private final Provider<UserPinMapper> pricingProvider;

  public ProvideCartUseCaseFactory(
      MainModule module,
      Provider<PriraliaApi2> networkApiProvider,
      Provider<SessionStore> sdkClientProvider,
      Provider<ChatStore> cacheProvider,
      Provider<UserPinMapper> pricingProvider) {
    // assert only fires with assertions enabled; otherwise nulls are stored and fail on first use
    // in get().
    assert module != null;
    this.module = module;
    assert networkApiProvider != null;
    this.networkApiProvider = networkApiProvider;
    assert sdkClientProvider != null;
    this.sdkClientProvider = sdkClientProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert pricingProvider != null;
    this.pricingProvider = pricingProvider;
  }

  @Override
  public NotificationsCallback get() {
    return Preconditions.checkNotNull(
        module.createCartUseCase(
            networkApiProvider.get(),
            sdkClientProvider.get(),
            cacheProvider.get(),
            pricingProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, returned as Factory<NotificationsCallback>.
   */
  public static Factory<NotificationsCallback> create(
      MainModule module,
      Provider<PriraliaApi2> networkApiProvider,
      Provider<SessionStore> sdkClientProvider,
      Provider<ChatStore> cacheProvider,
      Provider<UserPinMapper> pricingProvider) {
    return new ProvideCartUseCaseFactory(
        module, networkApiProvider, sdkClientProvider, cacheProvider, pricingProvider);
  }
}
