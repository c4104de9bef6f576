/*
 * Wires a NearbyDealsActivity's EmptyView presenter and RecyclerMultiAdapter. The PriraliaApi2 and
 * SessionStore providers feed both the NearestPinCallback, which also takes a PinResponseMapper
 * and a Geocoder, and the LocationProvider, which also takes the cached SmartLocation. An
 * ArchiveCallback from NearbyDealsModule completes the presenter's three inputs. The Builder
 * requires a NearbyDealsModule and defaults the other two modules.
 */
package com.priralia.di.component;

import android.location.Geocoder;

import com.priralia.activities.NearbyDealsActivity;
import com.priralia.activities.NearbyDealsActivityInjector;
import com.priralia.di.module.ApiClientFactory;
import com.priralia.di.module.ApplicationModule;
import com.priralia.di.module.DomainModule;
import com.priralia.di.module.NearbyDealsAdapterFactory;
import com.priralia.di.module.NearbyDealsModule;
import com.priralia.di.module.NearbyDealsPresenterFactory;
import com.priralia.di.module.NearbyDealsRepositoryFactory;
import com.priralia.di.module.NearbyDealsRouterFactory;
import com.priralia.di.module.NearbyDealsServiceFactory;
import com.priralia.di.module.ProvideBaseUrlFactory;
import com.priralia.di.module.ProvideGeocoderFactory;
import com.priralia.di.module.ProvideSmartLocationFactory;
import com.priralia.di.module.ProvidePriraliaApiFactory;
import com.priralia.di.module.ProvideUserManagerFactory;
import com.priralia.domain.callbacks.ArchiveCallback;
import com.priralia.domain.callbacks.LocationProvider;
import com.priralia.domain.callbacks.NearestPinCallback;
import com.priralia.domain.mapper.PinResponseMapper;
import com.priralia.mvp.view.EmptyView;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NearbyDealsComponentImpl implements NearbyDealsInjector {
  private Provider<String> baseUrlProvider;

  private Provider<PriraliaApi2> apiProvider;

  private Provider<SessionStore> userManagerProvider;

  private Provider<PinResponseMapper> pinResponseMapperProvider;

  /**
   * The Geocoder comes from ApplicationModule and is cached; it reaches only the
   * NearestPinCallback.
   */
  private Provider<Geocoder> geocoderProvider;

  /**
   * Unlike the other two callbacks here, the NearestPinCallback is not wrapped in DoubleCheck, so
   * each get() goes back to NearbyDealsRepositoryFactory.
   */
  private Provider<NearestPinCallback> nearbyDealsRepositoryProvider;

  private Provider<io.nlopez.smartlocation.SmartLocation> smartLocationProvider;

  private Provider<LocationProvider> nearbyDealsServiceProvider;

  private Provider<ArchiveCallback> nearbyDealsRouterProvider;

  private Provider<EmptyView> presenterProvider;

  private Provider<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> adapterProvider;

  private MembersInjector<NearbyDealsActivity> injector;

  private NearbyDealsComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before the lines that pass it on, because create captures field
   * values at call time.
   */
  private void initialize(final Builder builder) {
    this.baseUrlProvider = DoubleCheck.provider(ProvideBaseUrlFactory.create(builder.appModule));

    this.apiProvider =
        DoubleCheck.provider(ProvidePriraliaApiFactory.create(builder.appModule, baseUrlProvider));

    this.userManagerProvider =
        DoubleCheck.provider(ProvideUserManagerFactory.create(builder.appModule));

    // Comes from the same ApiClientFactory used in the map graph, here yielding a
    // PinResponseMapper for the NearestPinCallback.
    this.pinResponseMapperProvider = DoubleCheck.provider(ApiClientFactory.create(builder.networkModule));

    this.geocoderProvider = DoubleCheck.provider(ProvideGeocoderFactory.create(builder.appModule));

    this.nearbyDealsRepositoryProvider =
        NearbyDealsRepositoryFactory.create(
            builder.nearbyDealsModule,
            apiProvider,
            userManagerProvider,
            pinResponseMapperProvider,
            geocoderProvider);

    this.smartLocationProvider =
        DoubleCheck.provider(ProvideSmartLocationFactory.create(builder.appModule));

    this.nearbyDealsServiceProvider =
        DoubleCheck.provider(
            NearbyDealsServiceFactory.create(
                builder.nearbyDealsModule, apiProvider, userManagerProvider, smartLocationProvider));

    this.nearbyDealsRouterProvider =
        DoubleCheck.provider(NearbyDealsRouterFactory.create(builder.nearbyDealsModule));

    // The presenter is uncached, but two of its three callback inputs are cached per component.
    this.presenterProvider =
        NearbyDealsPresenterFactory.create(
            builder.nearbyDealsModule,
            nearbyDealsRepositoryProvider,
            nearbyDealsServiceProvider,
            nearbyDealsRouterProvider);

    // The adapter is built from the module alone and is not cached.
    this.adapterProvider = NearbyDealsAdapterFactory.create(builder.nearbyDealsModule);

    this.injector = NearbyDealsActivityInjector.create(presenterProvider, adapterProvider);
  }

  @Override
  public void inject(NearbyDealsActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private NearbyDealsModule nearbyDealsModule;

    private ApplicationModule appModule;

    private DomainModule networkModule;

    private Builder() {}

    /**
     * Defaults for appModule and networkModule are stored before the NearbyDealsModule check,
     * which throws IllegalStateException when that module is absent.
     */
    public NearbyDealsInjector build() {
      if (appModule == null) {
        this.appModule = new ApplicationModule();
      }
      if (networkModule == null) {
        this.networkModule = new DomainModule();
      }
      if (nearbyDealsModule == null) {
        throw new IllegalStateException(NearbyDealsModule.class.getCanonicalName() + " must be set");
      }
      return new NearbyDealsComponentImpl(this);
    }

    public Builder appModule(ApplicationModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Rejects null with NullPointerException; leave the call out to get the default DomainModule.
     */
    public Builder domainModule(DomainModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder nearbyDealsModule(NearbyDealsModule nearbyDealsModule) {
      this.nearbyDealsModule = Preconditions.checkNotNull(nearbyDealsModule);
      return this;
    }
  }
}
