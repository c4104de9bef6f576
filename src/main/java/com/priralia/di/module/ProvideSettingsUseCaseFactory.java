/*
 * Dagger Factory for DisconnectCallback that calls MainModule.createLoginUseCase, the module
 * method returning that type. Each get() yields a new SessionCheckTask built on the SessionStore
 * from its provider, and a null result throws NullPointerException.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.DisconnectCallback;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideSettingsUseCaseFactory implements Factory<DisconnectCallback> {
  private final MainModule module;

  private final Provider<SessionStore> sdkClientProvider;

  public ProvideSettingsUseCaseFactory(
      MainModule module,
      Provider<SessionStore> sdkClientProvider) {
    // Enforced only with assertions enabled; otherwise a null provider fails at the first get().
    assert module != null;
    this.module = module;
    assert sdkClientProvider != null;
    this.sdkClientProvider = sdkClientProvider;
  }

  @Override
  public DisconnectCallback get() {
    return Preconditions.checkNotNull(
        module.createLoginUseCase(sdkClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DisconnectCallback> create(
      MainModule module,
      Provider<SessionStore> sdkClientProvider) {
    return new ProvideSettingsUseCaseFactory(module, sdkClientProvider);
  }
}
