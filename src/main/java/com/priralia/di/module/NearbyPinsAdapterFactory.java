/*
 * Returns the RecyclerMultiAdapter that NearbyPinsModule.provideAdapter builds. It fails fast with
 * a NullPointerException if the module returns null.
 */
package com.priralia.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NearbyPinsAdapterFactory implements Factory<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> {
  private final NearbyPinsModule module;

  public NearbyPinsAdapterFactory(NearbyPinsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public io.nlopez.smartadapters.adapters.RecyclerMultiAdapter get() {
    return provide();
  }

  public io.nlopez.smartadapters.adapters.RecyclerMultiAdapter provide() {
    // There is no caching here. Each get() asks the module again, and the module builds a new
    // adapter every time.
    return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> create(NearbyPinsModule module) {
    return new NearbyPinsAdapterFactory(module);
  }
}
