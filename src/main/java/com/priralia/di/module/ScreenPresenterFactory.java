/*
 * Supplies the map screen presenter as a LocationView by drawing four callbacks from their
 * providers and passing them to MapModule.providePresenter. That method builds a PinsPresenter
 * around the module's fragment. Each callback provider may itself build objects through MapModule,
 * so one get can set off a chain of further module calls. Nothing is cached here.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.ArchiveCallback;
import com.priralia.domain.callbacks.CurrentLocationCallback;
import com.priralia.domain.callbacks.LocationProvider;
import com.priralia.domain.callbacks.MapPinsCallback;
import com.priralia.mvp.view.LocationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenPresenterFactory implements Factory<LocationView> {
  private final MapModule module;

  /**
   * Each provider field is read only inside getProxyPresenter, once per call.
   */
  private final Provider<MapPinsCallback> routeData;

  private final Provider<CurrentLocationCallback> locationData;

  private final Provider<ArchiveCallback> activityData;

  private final Provider<LocationProvider> trackingData;

  public ScreenPresenterFactory(
      MapModule module,
      Provider<MapPinsCallback> routeData,
      Provider<CurrentLocationCallback> locationData,
      Provider<ArchiveCallback> activityData,
      Provider<LocationProvider> trackingData) {
    assert module != null;
    this.module = module;
    assert routeData != null;
    this.routeData = routeData;
    assert locationData != null;
    this.locationData = locationData;
    assert activityData != null;
    this.activityData = activityData;
    assert trackingData != null;
    this.trackingData = trackingData;
  }

  @Override
  public LocationView get() {
    return getProxyPresenter();
  }

  /**
   * The four values are fetched left to right (route, location, activity, tracking) before
   * providePresenter runs, so a throwing provider stops construction before any presenter exists.
   */
  public LocationView getProxyPresenter() {
    return Preconditions.checkNotNull(
        module.providePresenter(routeData.get(), locationData.get(), activityData.get(), trackingData.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationView> create(
      MapModule module,
      Provider<MapPinsCallback> routeData,
      Provider<CurrentLocationCallback> locationData,
      Provider<ArchiveCallback> activityData,
      Provider<LocationProvider> trackingData) {
    return new ScreenPresenterFactory(module, routeData, locationData, activityData, trackingData);
  }
}
