package com.priralia.di.module;

import com.priralia.domain.callbacks.LocationProvider;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.storage.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.nlopez.smartlocation.f;

import javax.inject.Provider;

public final class LocationRepositoryFactory implements Factory<LocationProvider> {
  private final MainModule module;

  private final Provider<PriraliaApi2> api;

  private final Provider<SessionStore> prefs;

  private final Provider<f> location;

  public LocationRepositoryFactory(
      MainModule module,
      Provider<PriraliaApi2> api,
      Provider<SessionStore> prefs,
      Provider<f> location) {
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

  public LocationProvider getProxyLocationRepo() {
    return Preconditions.checkNotNull(
        module.createLocationUseCase(api.get(), prefs.get(), location.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationProvider> create(
      MainModule module,
      Provider<PriraliaApi2> api,
      Provider<SessionStore> prefs,
      Provider<f> location) {
    return new LocationRepositoryFactory(module, api, prefs, location);
  }
}
