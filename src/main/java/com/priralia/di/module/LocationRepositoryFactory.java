/*
 * Supplies a LocationProvider from MainModule.createLocationUseCase, feeding it an api client, a
 * session store and a SmartLocation drawn from three providers on each get. Nothing is cached, so
 * every call repeats all three lookups and the module call. A null result throws
 * NullPointerException at once.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.LocationProvider;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.nlopez.smartlocation.SmartLocation;

import javax.inject.Provider;

public final class LocationRepositoryFactory implements Factory<LocationProvider> {
  private final MainModule module;

  private final Provider<PriraliaApi2> api;

  private final Provider<SessionStore> prefs;

  private final Provider<SmartLocation> location;

  public LocationRepositoryFactory(
      MainModule module,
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
    return getProxyLocationRepo();
  }

  /**
   * Providers are read in argument order (api, then prefs, then location) before the module method
   * runs; if any of them throws, the module is never called.
   */
  public LocationProvider getProxyLocationRepo() {
    return Preconditions.checkNotNull(
        module.createLocationUseCase(api.get(), prefs.get(), location.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationProvider> create(
      MainModule module,
      Provider<PriraliaApi2> api,
      Provider<SessionStore> prefs,
      Provider<SmartLocation> location) {
    return new LocationRepositoryFactory(module, api, prefs, location);
  }
}
