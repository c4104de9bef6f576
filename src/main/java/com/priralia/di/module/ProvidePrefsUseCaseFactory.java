/*
 * Dagger Factory for SubscribeCallback that calls MainModule.createPrefsUseCase, which wraps the
 * SessionStore from prefsProvider in a new PinCheckTask on each get(). A null result throws
 * NullPointerException.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.SubscribeCallback;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePrefsUseCaseFactory implements Factory<SubscribeCallback> {
  private final MainModule module;

  /**
   * Supplies the SessionStore that becomes the module method's only argument.
   */
  private final Provider<SessionStore> prefsProvider;

  public ProvidePrefsUseCaseFactory(
      MainModule module,
      Provider<SessionStore> prefsProvider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SubscribeCallback get() {
    return Preconditions.checkNotNull(
        module.createPrefsUseCase(prefsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubscribeCallback> create(
      MainModule module,
      Provider<SessionStore> prefsProvider) {
    return new ProvidePrefsUseCaseFactory(module, prefsProvider);
  }
}
