/*
 * Supplies a LocationProvider through MapModule.provideTrackingData, which wraps an api client, a
 * session store and a SmartLocation in a new PostLocationUseCase. The three inputs are pulled from
 * their providers on each get. The use case therefore shares objects with other code only when
 * those providers return shared instances.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.LocationProvider;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.nlopez.smartlocation.SmartLocation;

import javax.inject.Provider;

public final class TrackingDataFactory implements Factory<LocationProvider> {
  private final MapModule module;

  private final Provider<PriraliaApi2> api;

  private final Provider<SessionStore> prefs;

  private final Provider<SmartLocation> location;

  public TrackingDataFactory(
      MapModule module,
      Provider<PriraliaApi2> api,
      Provider<SessionStore> prefs,
      Provider<SmartLocation> location) {
    assert module != null;
    this.module = module;
    assert api != null;
    this.api = api;
    assert prefs != null;
    this.prefs = prefs;
    assert location != null;
    this.location = location;
  }

  @Override
  public LocationProvider get() {
    return getProxyTrackingData();
  }

  /**
   * Evaluation runs api, prefs, location in that order; a null use case throws
   * NullPointerException with the message below.
   */
  public LocationProvider getProxyTrackingData() {
    return Preconditions.checkNotNull(
        module.provideTrackingData(api.get(), prefs.get(), location.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationProvider> create(
      MapModule module,
      Provider<PriraliaApi2> api,
      Provider<SessionStore> prefs,
      Provider<SmartLocation> location) {
    return new TrackingDataFactory(module, api, prefs, location);
  }
}
