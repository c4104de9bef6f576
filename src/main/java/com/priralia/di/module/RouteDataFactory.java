/*
 * Supplies a MapPinsCallback by combining an api client, a session store and a PinListMapper from
 * three providers through MapModule.provideRouteData, which wraps them in a new NearbyPinsUseCase.
 * DomainModule.createDataStore is one shown way such a PinListMapper is assembled from other
 * mappers. This factory only forwards what the store provider yields.
 */
package com.priralia.di.module;

import com.priralia.domain.mapper.PinListMapper;
import com.priralia.domain.callbacks.MapPinsCallback;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouteDataFactory implements Factory<MapPinsCallback> {
  private final MapModule module;

  private final Provider<PriraliaApi2> api;

  private final Provider<SessionStore> prefs;

  private final Provider<PinListMapper> store;

  public RouteDataFactory(
      MapModule module,
      Provider<PriraliaApi2> api,
      Provider<SessionStore> prefs,
      Provider<PinListMapper> store) {
    assert module != null;
    this.module = module;
    assert api != null;
    this.api = api;
    assert prefs != null;
    this.prefs = prefs;
    assert store != null;
    this.store = store;
  }

  @Override
  public MapPinsCallback get() {
    return getProxyRouteData();
  }

  /**
   * All three providers are read on every call, in argument order; nothing is kept between calls.
   */
  public MapPinsCallback getProxyRouteData() {
    return Preconditions.checkNotNull(
        module.provideRouteData(api.get(), prefs.get(), store.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MapPinsCallback> create(
      MapModule module,
      Provider<PriraliaApi2> api,
      Provider<SessionStore> prefs,
      Provider<PinListMapper> store) {
    return new RouteDataFactory(module, api, prefs, store);
  }
}
