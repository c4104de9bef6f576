/*
 * Dagger Factory for ProfileUpdateCallback backed by MainModule.createSettingsUseCase, the module
 * method returning that type. Each get() wraps the provided SessionStore in a new ProfileFlagTask,
 * and a null result throws NullPointerException.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.ProfileUpdateCallback;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideSyncUseCaseFactory implements Factory<ProfileUpdateCallback> {
  private final MainModule module;

  private final Provider<SessionStore> sdkClientProvider;

  public ProvideSyncUseCaseFactory(
      MainModule module,
      Provider<SessionStore> sdkClientProvider) {
    // Enforced only with assertions enabled; otherwise a null provider fails at the first get().
    assert module != null;
    this.module = module;
    assert sdkClientProvider != null;
    this.sdkClientProvider = sdkClientProvider;
  }

  @Override
  public ProfileUpdateCallback get() {
    return Preconditions.checkNotNull(
        module.createSettingsUseCase(sdkClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileUpdateCallback> create(
      MainModule module,
      Provider<SessionStore> sdkClientProvider) {
    return new ProvideSyncUseCaseFactory(module, sdkClientProvider);
  }
}
