/*
 * Hand-wired Dagger component that builds the address picking screen's presenter and list adapter
 * and injects them into AddressPickActivity. initialize turns the application, domain and address
 * pick modules into providers: location, session store, API, Places client and mappers feed six
 * callbacks. The presenter factory takes the session store plus all six callbacks. Providers drawn
 * from the application and domain modules are wrapped in DoubleCheck and cached per component. The
 * callback, GoogleApiClient and Places providers are not wrapped, so nothing here caches them. The
 * Builder requires the address pick module and creates the other two when missing.
 */
package com.priralia.di.component;

import com.google.android.gms.common.api.GoogleApiClient;
import com.priralia.activities.AddressPickActivity;
import com.priralia.activities.AddressPickActivityMembersInjector;
import com.priralia.di.module.GoogleApiClientProviderFactory;
import com.priralia.di.module.LocationTrackerProviderFactory;
import com.priralia.di.module.AddressRepositoryProviderFactory;
import com.priralia.di.module.AddressUseCaseLocalProviderFactory;
import com.priralia.di.module.AddressPickModule;
import com.priralia.di.module.LocationSourceProviderFactory;
import com.priralia.di.module.AddressSearchProviderFactory;
import com.priralia.di.module.NetworkClientProviderFactory;
import com.priralia.di.module.AddressUseCaseProviderFactory;
import com.priralia.di.module.AddressAdapterProviderFactory;
import com.priralia.di.module.AddressPickPresenterProviderFactory;
import com.priralia.di.module.ApplicationModule;
import com.priralia.di.module.DomainModule;
import com.priralia.di.module.PrefStoreFactory;
import com.priralia.di.module.ProvideBaseUrlFactory;
import com.priralia.di.module.ProvideDistanceComparatorFactory;
import com.priralia.di.module.ProvidePlaceMapperFactory;
import com.priralia.di.module.NotificationStoreFactory;
import com.priralia.di.module.ProvideSmartLocationFactory;
import com.priralia.di.module.ProvidePriraliaApiFactory;
import com.priralia.di.module.ProvideUserManagerFactory;
import com.priralia.domain.callbacks.CurrentLocationCallback;
import com.priralia.domain.callbacks.DisconnectCallback;
import com.priralia.domain.callbacks.NearbyCallback;
import com.priralia.domain.callbacks.PinDetailCallback;
import com.priralia.domain.callbacks.PlacesCallback;
import com.priralia.domain.mapper.AddressMapper;
import com.priralia.domain.mapper.PlaceMapper;
import com.priralia.domain.mapper.SearchResultMapper;
import com.priralia.domain.sort.DistanceComparator;
import com.priralia.mvp.view.AddressPickView;
import com.priralia.sdk.network.places.PlacesApi;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;
import io.nlopez.smartlocation.SmartLocation;

/**
 * As in the other components, only initialize assigns these fields, once, from the constructor.
 */
public final class AddressPickComponent implements AddressPickInjector {
    private Provider<SessionStore> sessionStoreProvider;
    private Provider<SmartLocation> smartLocationProvider;
    private Provider<CurrentLocationCallback> currentLocationCallbackProvider;
    private Provider<String> baseUrlProvider;
    private Provider<PriraliaApi2> priraliaApiProvider;
    private Provider<PlaceMapper> placeMapperProvider;
    private Provider<GoogleApiClient> apiClientProvider;
    private Provider<PlacesApi> placesApiProvider;
    private Provider<SearchResultMapper> searchResultMapperProvider;
    private Provider<DistanceComparator> distanceComparatorProvider;
    /**
     * Both fields hold Provider<PlacesCallback>. placesCallbackProvider is built from the API,
     * session, mappers and Places client. localPlacesCallbackProvider is built from only the
     * distance comparator.
     */
    private Provider<PlacesCallback> placesCallbackProvider;
    private Provider<PlacesCallback> localPlacesCallbackProvider;
    private Provider<AddressMapper> addressMapperProvider;
    private Provider<NearbyCallback> nearbyCallbackProvider;
    private Provider<PinDetailCallback> pinDetailCallbackProvider;
    private Provider<DisconnectCallback> disconnectCallbackProvider;
    private Provider<AddressPickView> addressPickViewProvider;
    private Provider<RecyclerMultiAdapter> smartAdapterProvider;
    private MembersInjector<AddressPickActivity> addressPickActivityMembersInjector;

    /**
     * The assert runs only with JVM assertions enabled. Builder.build always passes itself.
     */
    private AddressPickComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Statement order follows dependencies: each provider is assigned before the first line that
     * passes it to a factory. Otherwise that factory would capture a null field.
     */
    private void initialize(Builder builder) {
        sessionStoreProvider = DoubleCheck.provider(ProvideUserManagerFactory.create(builder.applicationModule));
        smartLocationProvider = DoubleCheck.provider(ProvideSmartLocationFactory.create(builder.applicationModule));
        // The location callback draws on the cached SmartLocation provider, but the callback
        // provider itself is not wrapped. Each get() therefore asks the module factory again.
        currentLocationCallbackProvider = LocationTrackerProviderFactory.create(builder.addressPickModule, smartLocationProvider);
        baseUrlProvider = DoubleCheck.provider(ProvideBaseUrlFactory.create(builder.applicationModule));
        priraliaApiProvider = DoubleCheck.provider(ProvidePriraliaApiFactory.create(builder.applicationModule, baseUrlProvider));
        placeMapperProvider = DoubleCheck.provider(ProvidePlaceMapperFactory.create(builder.domainModule));
        apiClientProvider = GoogleApiClientProviderFactory.create(builder.addressPickModule);
        // The Places API provider is built over the GoogleApiClient provider. Neither is cached
        // here, so whether successive Places clients share one GoogleApiClient is up to the
        // module's factories.
        placesApiProvider = NetworkClientProviderFactory.create(builder.addressPickModule, apiClientProvider);
        searchResultMapperProvider = DoubleCheck.provider(NotificationStoreFactory.create(builder.domainModule));
        distanceComparatorProvider = DoubleCheck.provider(ProvideDistanceComparatorFactory.create(builder.domainModule));
        // This callback combines server search (API, session, search result mapper) with the
        // Places client and place mapper. It ranks through the shared distance comparator.
        placesCallbackProvider = AddressUseCaseProviderFactory.create(builder.addressPickModule, priraliaApiProvider, sessionStoreProvider, searchResultMapperProvider, placesApiProvider, placeMapperProvider, distanceComparatorProvider);
        localPlacesCallbackProvider = AddressUseCaseLocalProviderFactory.create(builder.addressPickModule, distanceComparatorProvider);
        addressMapperProvider = DoubleCheck.provider(PrefStoreFactory.create(builder.domainModule));
        // The nearby callback uses the cached address mapper assigned on the previous line and the
        // distance comparator assigned earlier.
        nearbyCallbackProvider = LocationSourceProviderFactory.create(builder.addressPickModule, priraliaApiProvider, sessionStoreProvider, addressMapperProvider, distanceComparatorProvider);
        pinDetailCallbackProvider = AddressSearchProviderFactory.create(builder.addressPickModule, priraliaApiProvider, sessionStoreProvider);
        disconnectCallbackProvider = AddressRepositoryProviderFactory.create(builder.addressPickModule, sessionStoreProvider);
        // placesCallbackProvider and localPlacesCallbackProvider have the same type, so swapping
        // their positions here would still compile. The presenter would then get them the wrong
        // way round.
        addressPickViewProvider = AddressPickPresenterProviderFactory.create(builder.addressPickModule, sessionStoreProvider, currentLocationCallbackProvider, placesCallbackProvider, localPlacesCallbackProvider, nearbyCallbackProvider, pinDetailCallbackProvider, disconnectCallbackProvider);
        smartAdapterProvider = AddressAdapterProviderFactory.create(builder.addressPickModule);
        // The members injector keeps the presenter and adapter providers and sets both on the
        // activity during injectMembers.
        addressPickActivityMembersInjector = AddressPickActivityMembersInjector.create(addressPickViewProvider, smartAdapterProvider);
    }

    @Override
    public void inject(AddressPickActivity addressPickActivity) {
        // Injects the activity from this component's providers. Cached application and domain
        // objects are reused across calls on the same component.
        addressPickActivityMembersInjector.injectMembers(addressPickActivity);
    }

    public static final class Builder {
        private ApplicationModule applicationModule;
        private AddressPickModule addressPickModule;
        private DomainModule domainModule;

        private Builder() {}

        /**
         * The screen module is checked between the two defaults. If addressPickModule is unset,
         * build throws IllegalStateException naming AddressPickModule; unset application or domain
         * modules are created fresh.
         */
        public AddressPickInjector build() {
            if (applicationModule == null) {
                applicationModule = new ApplicationModule();
            }
            if (addressPickModule == null) {
                throw new IllegalStateException(AddressPickModule.class.getCanonicalName() + " must be set");
            }
            if (domainModule == null) {
                domainModule = new DomainModule();
            }
            return new AddressPickComponent(this);
        }

        /**
         * Setters reject null via Preconditions.checkNotNull, throwing NullPointerException, and
         * return the builder for chaining.
         */
        public Builder appModule(ApplicationModule appModule) {
            applicationModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder addressPickModule(AddressPickModule addressPickModule) {
            this.addressPickModule = Preconditions.checkNotNull(addressPickModule);
            return this;
        }

        public Builder domainModule(DomainModule networkModule) {
            domainModule = Preconditions.checkNotNull(networkModule);
            return this;
        }
    }
}
