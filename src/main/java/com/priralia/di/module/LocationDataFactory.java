/*
 * Supplies a CurrentLocationCallback by taking a SmartLocation from its provider and handing it to
 * MapModule.provideLocationData, which wraps it in a new LocationUseCase.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.CurrentLocationCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.nlopez.smartlocation.SmartLocation;

import javax.inject.Provider;

public final class LocationDataFactory implements Factory<CurrentLocationCallback> {
  private final MapModule module;

  /**
   * Queried once per get call; the factory keeps no SmartLocation of its own between calls.
   */
  private final Provider<SmartLocation> location;

  public LocationDataFactory(
      MapModule module,
      Provider<SmartLocation> location) {
    // Checked only with assertions enabled; otherwise a null argument surfaces on the first get.
    assert module != null;
    this.module = module;
    assert location != null;
    this.location = location;
  }

  @Override
  public CurrentLocationCallback get() {
    return getProxyLocationData();
  }

  public CurrentLocationCallback getProxyLocationData() {
    return Preconditions.checkNotNull(
        module.provideLocationData(location.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CurrentLocationCallback> create(
      MapModule module,
      Provider<SmartLocation> location) {
    return new LocationDataFactory(module, location);
  }
}
