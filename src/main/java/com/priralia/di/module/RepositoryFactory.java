/*
 * Wraps ServiceModule.provideAccountRepository, which takes no arguments, as a Factory of
 * AlarmController.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.AlarmController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<AlarmController> {
  private final ServiceModule module;

  public RepositoryFactory(ServiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AlarmController get() {
    return provideAccountRepository();
  }

  /**
   * Calls the module on every get without caching and throws NullPointerException if it returns
   * null.
   */
  public AlarmController provideAccountRepository() {
    return Preconditions.checkNotNull(
        module.provideAccountRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlarmController> create(ServiceModule module) {
    return new RepositoryFactory(module);
  }
}
