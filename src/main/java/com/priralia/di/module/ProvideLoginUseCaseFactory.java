/*
 * Dagger Factory for ConnectCallback that delegates to MainModule.createSyncUseCase, the module
 * method whose return type is ConnectCallback. Each get() reads the API client provider and then
 * the session store provider, and receives a new LoggedInUseCase. A null result raises
 * NullPointerException.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.ConnectCallback;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideLoginUseCaseFactory implements Factory<ConnectCallback> {
  private final MainModule module;

  private final Provider<PriraliaApi2> networkApiProvider;

  private final Provider<SessionStore> sdkClientProvider;

  public ProvideLoginUseCaseFactory(
      MainModule module,
      Provider<PriraliaApi2> networkApiProvider,
      Provider<SessionStore> sdkClientProvider) {
    // assert checks run only with assertions enabled; otherwise a null provider fails at the first
    // get().
    assert module != null;
    this.module = module;
    assert networkApiProvider != null;
    this.networkApiProvider = networkApiProvider;
    assert sdkClientProvider != null;
    this.sdkClientProvider = sdkClientProvider;
  }

  @Override
  public ConnectCallback get() {
    return Preconditions.checkNotNull(
        module.createSyncUseCase(networkApiProvider.get(), sdkClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConnectCallback> create(
      MainModule module,
      Provider<PriraliaApi2> networkApiProvider,
      Provider<SessionStore> sdkClientProvider) {
    return new ProvideLoginUseCaseFactory(module, networkApiProvider, sdkClientProvider);
  }
}
