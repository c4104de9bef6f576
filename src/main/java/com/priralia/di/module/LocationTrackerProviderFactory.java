/*
 * Supplies the CurrentLocationCallback. Each get() passes a SmartLocation from its provider to
 * AddressPickModule.provideLocationTracker, which wraps it in a new LocationUseCase.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.CurrentLocationCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationTrackerProviderFactory implements Factory<CurrentLocationCallback> {
  private final AddressPickModule module;
  private final Provider<io.nlopez.smartlocation.SmartLocation> smartLocationProvider;

  public LocationTrackerProviderFactory(
      AddressPickModule module,
      Provider<io.nlopez.smartlocation.SmartLocation> smartLocationProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // inside get().
    assert module != null;
    this.module = module;
    assert smartLocationProvider != null;
    this.smartLocationProvider = smartLocationProvider;
  }

  @Override
  public CurrentLocationCallback get() {
    return provideLocationTracker();
  }

  public CurrentLocationCallback provideLocationTracker() {
    // If the module returns null, this throws a NullPointerException with the message below
    // instead of injecting the null.
    return Preconditions.checkNotNull(
        module.provideLocationTracker(smartLocationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CurrentLocationCallback> create(
      AddressPickModule module,
      Provider<io.nlopez.smartlocation.SmartLocation> smartLocationProvider) {
    return new LocationTrackerProviderFactory(module, smartLocationProvider);
  }
}
