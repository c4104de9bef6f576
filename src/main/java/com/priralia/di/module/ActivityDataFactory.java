/*
 * Supplies an ArchiveCallback by calling MapModule.provideActivityData on each get. That method
 * builds a new NetworkCheckTask from the module's fragment activity, and a null result throws
 * NullPointerException.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.ArchiveCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityDataFactory implements Factory<ArchiveCallback> {
  private final MapModule module;

  /**
   * These asserts only run when the JVM has assertions enabled.
   */
  public ActivityDataFactory(MapModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ArchiveCallback get() {
    return getProxyActivityData();
  }

  public ArchiveCallback getProxyActivityData() {
    return Preconditions.checkNotNull(
        module.provideActivityData(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArchiveCallback> create(MapModule module) {
    return new ActivityDataFactory(module);
  }
}
