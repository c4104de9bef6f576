/*
 * Supplies the ArchiveCallback that NearbyDealsModule.provideRouter builds, with no dependency
 * beyond the module.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.ArchiveCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NearbyDealsRouterFactory implements Factory<ArchiveCallback> {
  private final NearbyDealsModule module;

  public NearbyDealsRouterFactory(NearbyDealsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ArchiveCallback get() {
    return provide();
  }

  public ArchiveCallback provide() {
    // The module is called afresh on each get(), and a null return becomes a NullPointerException.
    return Preconditions.checkNotNull(module.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArchiveCallback> create(NearbyDealsModule module) {
    return new NearbyDealsRouterFactory(module);
  }
}
