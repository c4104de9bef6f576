/*
 * Dagger Factory for UserDetailsLoader that passes the API client, session store and
 * UserDetailsMapper from three providers to MainModule.createProfileUseCase. The providers are
 * read only in get(), in that order. Each call yields a new UserDetailsPresenter because the
 * module constructs one per call. A null return raises NullPointerException with the fixed
 * message.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.UserDetailsLoader;
import com.priralia.domain.mapper.UserDetailsMapper;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideProfileUseCaseFactory implements Factory<UserDetailsLoader> {
  private final MainModule module;

  private final Provider<PriraliaApi2> networkApiProvider;

  private final Provider<SessionStore> sdkClientProvider;

  /**
   * Yields the UserDetailsMapper, which is passed third to createProfileUseCase.
   */
  private final Provider<UserDetailsMapper> pricingProvider;

  public ProvideProfileUseCaseFactory(
      MainModule module,
      Provider<PriraliaApi2> networkApiProvider,
      Provider<SessionStore> sdkClientProvider,
      Provider<UserDetailsMapper> pricingProvider) {
    // These asserts run only with assertions enabled; when they are off, a null is stored and
    // fails at the first get().
    assert module != null;
    this.module = module;
    assert networkApiProvider != null;
    this.networkApiProvider = networkApiProvider;
    assert sdkClientProvider != null;
    this.sdkClientProvider = sdkClientProvider;
    assert pricingProvider != null;
    this.pricingProvider = pricingProvider;
  }

  @Override
  public UserDetailsLoader get() {
    return Preconditions.checkNotNull(
        module.createProfileUseCase(
            networkApiProvider.get(), sdkClientProvider.get(), pricingProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserDetailsLoader> create(
      MainModule module,
      Provider<PriraliaApi2> networkApiProvider,
      Provider<SessionStore> sdkClientProvider,
      Provider<UserDetailsMapper> pricingProvider) {
    return new ProvideProfileUseCaseFactory(
        module, networkApiProvider, sdkClientProvider, pricingProvider);
  }
}
