/*
 * Supplies a PinMapController through MapModule.provideMarkers, which builds a new controller over
 * the module's GoogleMap and fragment on each get. A null result is rejected by
 * Preconditions.checkNotNull.
 */
package com.priralia.di.module;

import com.priralia.custom.map.PinMapController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarkerFactory implements Factory<PinMapController> {
  private final MapModule module;

  /**
   * Asserts apply only with assertions enabled.
   */
  public MarkerFactory(MapModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PinMapController get() {
    return getProxyMarkers();
  }

  public PinMapController getProxyMarkers() {
    return Preconditions.checkNotNull(
        module.provideMarkers(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PinMapController> create(MapModule module) {
    return new MarkerFactory(module);
  }
}
