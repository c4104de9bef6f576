/*
 * Builds a MapFragment's presenter, PinMapController and PinInfoDialog. Three DomainModule mappers
 * feed a PinListMapper, which together with PriraliaApi2 and the SessionStore feeds the
 * MapPinsCallback. The cached SmartLocation feeds both the CurrentLocationCallback and the
 * LocationProvider. A separate view chain creates one cached View that both the BottomSheet and
 * the PinInfoDialog receive. The Builder needs a MapModule and defaults the ApplicationModule and
 * DomainModule.
 */
package com.priralia.di.component;

import android.view.View;

import com.priralia.custom.dialog.PinInfoDialog;
import com.priralia.custom.map.PinMapController;
import com.priralia.di.module.ActivityDataFactory;
import com.priralia.di.module.ApiClientFactory;
import com.priralia.di.module.ApplicationModule;
import com.priralia.di.module.BottomSheetFactory;
import com.priralia.di.module.DomainModule;
import com.priralia.di.module.LocationDataFactory;
import com.priralia.di.module.MapModule;
import com.priralia.di.module.MapViewFactory;
import com.priralia.di.module.MarkerFactory;
import com.priralia.di.module.PinInfoDialogFactory;
import com.priralia.di.module.ProvideBaseUrlFactory;
import com.priralia.di.module.ProvideLostFoundMapperFactory;
import com.priralia.di.module.ProvidePinListMapperFactory;
import com.priralia.di.module.ProvideSmartLocationFactory;
import com.priralia.di.module.ProvidePriraliaApiFactory;
import com.priralia.di.module.ProvideUserManagerFactory;
import com.priralia.di.module.ProvideUserPinMapperFactory;
import com.priralia.di.module.RouteDataFactory;
import com.priralia.di.module.ScreenPresenterFactory;
import com.priralia.di.module.TrackingDataFactory;
import com.priralia.domain.callbacks.ArchiveCallback;
import com.priralia.domain.callbacks.CurrentLocationCallback;
import com.priralia.domain.callbacks.LocationProvider;
import com.priralia.domain.callbacks.MapPinsCallback;
import com.priralia.domain.mapper.LostFoundMapper;
import com.priralia.domain.mapper.PinListMapper;
import com.priralia.domain.mapper.PinResponseMapper;
import com.priralia.domain.mapper.UserPinMapper;
import com.priralia.fragments.MapFragment;
import com.priralia.mvp.view.LocationView;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapComponentImpl implements MapFragmentInjector {
  private Provider<String> baseUrlProvider;

  private Provider<PriraliaApi2> apiProvider;

  private Provider<SessionStore> userManagerProvider;

  /**
   * The PinResponseMapper from ApiClientFactory is used only as the first input to the
   * PinListMapper.
   */
  private Provider<PinResponseMapper> apiClientProvider;

  private Provider<LostFoundMapper> lostFoundProvider;

  private Provider<UserPinMapper> userPinMapperProvider;

  private Provider<PinListMapper> pinListMapperProvider;

  private Provider<MapPinsCallback> routeDataProvider;

  private Provider<io.nlopez.smartlocation.SmartLocation> smartLocationProvider;

  private Provider<CurrentLocationCallback> locationDataProvider;

  private Provider<ArchiveCallback> activityDataProvider;

  /**
   * This LocationProvider is built from the API, session store and SmartLocation; it is the last
   * of the four callback providers the presenter takes.
   */
  private Provider<LocationProvider> trackingDataProvider;

  private Provider<LocationView> presenterProvider;

  /**
   * Not cached, so each get() goes back to MarkerFactory.
   */
  private Provider<PinMapController> pinMapControllerProvider;

  /**
   * Cached View shared by the BottomSheet and the PinInfoDialog, so both receive the same instance
   * through get().
   */
  private Provider<View> mapViewProvider;

  private Provider<com.kennyc.bottomsheet.BottomSheet> bottomSheetProvider;

  /**
   * Uncached; each get() returns to PinInfoDialogFactory, while its BottomSheet, SessionStore and
   * View inputs stay cached.
   */
  private Provider<PinInfoDialog> pinInfoDialogProvider;

  private MembersInjector<MapFragment> injector;

  private MapComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields as they are when create runs, so
   * every provider must be assigned above the first line that passes it on.
   */
  private void initialize(final Builder builder) {
    this.baseUrlProvider = DoubleCheck.provider(ProvideBaseUrlFactory.create(builder.appModule));

    this.apiProvider =
        DoubleCheck.provider(ProvidePriraliaApiFactory.create(builder.appModule, baseUrlProvider));

    this.userManagerProvider =
        DoubleCheck.provider(ProvideUserManagerFactory.create(builder.appModule));

    this.apiClientProvider = DoubleCheck.provider(ApiClientFactory.create(builder.networkModule));

    this.lostFoundProvider =
        DoubleCheck.provider(ProvideLostFoundMapperFactory.create(builder.networkModule));

    this.userPinMapperProvider =
        DoubleCheck.provider(ProvideUserPinMapperFactory.create(builder.networkModule));

    // Needs all three mapper providers above to be assigned already; any that were still null here
    // would be captured as null by ProvidePinListMapperFactory.
    this.pinListMapperProvider =
        DoubleCheck.provider(
            ProvidePinListMapperFactory.create(
                builder.networkModule, apiClientProvider, lostFoundProvider, userPinMapperProvider));

    this.routeDataProvider =
        DoubleCheck.provider(
            RouteDataFactory.create(
                builder.mapModule, apiProvider, userManagerProvider, pinListMapperProvider));

    this.smartLocationProvider =
        DoubleCheck.provider(ProvideSmartLocationFactory.create(builder.appModule));

    this.locationDataProvider =
        DoubleCheck.provider(LocationDataFactory.create(builder.mapModule, smartLocationProvider));

    // ArchiveCallback comes from MapModule alone.
    this.activityDataProvider = DoubleCheck.provider(ActivityDataFactory.create(builder.mapModule));

    this.trackingDataProvider =
        DoubleCheck.provider(
            TrackingDataFactory.create(
                builder.mapModule, apiProvider, userManagerProvider, smartLocationProvider));

    this.presenterProvider =
        ScreenPresenterFactory.create(
            builder.mapModule,
            routeDataProvider,
            locationDataProvider,
            activityDataProvider,
            trackingDataProvider);

    this.pinMapControllerProvider = MarkerFactory.create(builder.mapModule);

    this.mapViewProvider = DoubleCheck.provider(MapViewFactory.create(builder.mapModule));

    this.bottomSheetProvider =
        DoubleCheck.provider(BottomSheetFactory.create(builder.mapModule, mapViewProvider));

    this.pinInfoDialogProvider =
        PinInfoDialogFactory.create(
            builder.mapModule, bottomSheetProvider, userManagerProvider, mapViewProvider);

    // This is the fully qualified MapFragmentInjector from the fragments package, a different type
    // from the unqualified MapFragmentInjector this class implements, which resolves within
    // com.priralia.di.component.
    this.injector =
        com.priralia.fragments.MapFragmentInjector.create(
            presenterProvider, pinMapControllerProvider, pinInfoDialogProvider);
  }

  @Override
  public void inject(MapFragment fragment) {
    injector.injectMembers(fragment);
  }

  public static final class Builder {
    private MapModule mapModule;

    private ApplicationModule appModule;

    private DomainModule networkModule;

    private Builder() {}

    /**
     * The mapModule check runs last, after both defaults have already been stored on this builder.
     */
    public MapFragmentInjector build() {
      if (appModule == null) {
        this.appModule = new ApplicationModule();
      }
      if (networkModule == null) {
        this.networkModule = new DomainModule();
      }
      if (mapModule == null) {
        throw new IllegalStateException(MapModule.class.getCanonicalName() + " must be set");
      }
      return new MapComponentImpl(this);
    }

    public Builder appModule(ApplicationModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder domainModule(DomainModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder mapModule(MapModule mapModule) {
      this.mapModule = Preconditions.checkNotNull(mapModule);
      return this;
    }
  }
}
