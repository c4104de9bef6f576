/*
 * Dagger Factory for UnsubscribeCallback that defers to MainModule.createAccountUseCase. Each
 * get() therefore yields a new LocationServicesCheckTask bound to the module's activity, and a
 * null result throws NullPointerException.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.UnsubscribeCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAccountUseCaseFactory implements Factory<UnsubscribeCallback> {
  private final MainModule module;

  public ProvideAccountUseCaseFactory(MainModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public UnsubscribeCallback get() {
    return Preconditions.checkNotNull(
        module.createAccountUseCase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UnsubscribeCallback> create(MainModule module) {
    return new ProvideAccountUseCaseFactory(module);
  }
}
