/*
 * Hand-wired Dagger component that builds the address list screen's presenter and adapter and
 * injects them into AddressListActivity. The Builder collects the application, domain and address
 * list modules, and creates the first two itself when they are not set. initialize turns each
 * module into factory-backed providers, most wrapped in DoubleCheck so one instance is reused
 * inside this component. The API and session store feed five callbacks, and those callbacks feed
 * the presenter. inject passes the finished presenter and adapter providers to the activity's
 * members injector.
 */
package com.priralia.di.component;

import com.priralia.activities.AddressListActivity;
import com.priralia.activities.AddressListActivityMembersInjector;
import com.priralia.di.module.ListingFactory;
import com.priralia.di.module.RouteRepositoryFactory;
import com.priralia.di.module.AddressListModule;
import com.priralia.di.module.ItemRepositoryFactory;
import com.priralia.di.module.SignInProvideSettingsFactory;
import com.priralia.di.module.ProvideSmartAdaptersFactory;
import com.priralia.di.module.SyncCallbackProviderFactory;
import com.priralia.di.module.MvpPresenterFactory;
import com.priralia.di.module.ApplicationModule;
import com.priralia.di.module.DomainModule;
import com.priralia.di.module.PrefStoreFactory;
import com.priralia.di.module.ProvideBaseUrlFactory;
import com.priralia.di.module.ProvideDistanceComparatorFactory;
import com.priralia.di.module.AccountStoreFactory;
import com.priralia.di.module.ProvidePriraliaApiFactory;
import com.priralia.di.module.ProvideUserManagerFactory;
import com.priralia.domain.callbacks.AddressDeleteCallback;
import com.priralia.domain.callbacks.BusinessClaimCallback;
import com.priralia.domain.callbacks.NearbyCallback;
import com.priralia.domain.callbacks.AddressRenameCallback;
import com.priralia.domain.callbacks.SyncCallback;
import com.priralia.domain.mapper.AddressMapper;
import com.priralia.domain.mapper.PinToRequestMapper;
import com.priralia.domain.sort.DistanceComparator;
import com.priralia.mvp.view.AddressListView;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.nlopez.smartadapters.adapters.RecyclerMultiAdapter;

/**
 * Only initialize assigns these provider fields, and only the constructor calls it. Repeated
 * inject calls on one component therefore reuse the same memoized dependencies.
 */
public final class AddressListComponent implements AddressListInjector {
    private Provider<SessionStore> sessionStoreProvider;
    private Provider<String> baseUrlProvider;
    private Provider<PriraliaApi2> priraliaApiProvider;
    private Provider<PinToRequestMapper> pinToRequestMapperProvider;
    private Provider<AddressRenameCallback> addressRenameCallbackProvider;
    private Provider<AddressMapper> addressMapperProvider;
    private Provider<DistanceComparator> distanceComparatorProvider;
    private Provider<NearbyCallback> nearbyCallbackProvider;
    private Provider<AddressDeleteCallback> addressDeleteCallbackProvider;
    private Provider<SyncCallback> syncCallbackProvider;
    private Provider<BusinessClaimCallback> businessClaimCallbackProvider;
    private Provider<AddressListView> addressListViewProvider;
    private Provider<RecyclerMultiAdapter> smartAdapterProvider;
    private MembersInjector<AddressListActivity> addressListActivityMembersInjector;

    /**
     * The assert is evaluated only when JVM assertions are enabled. Builder.build, the only
     * caller, always passes itself.
     */
    private AddressListComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory receives the current value of the provider fields passed to it, so a provider
     * must be assigned before any line that hands it on. If priraliaApiProvider were moved below
     * its first user, that factory would be given null.
     */
    private void initialize(Builder builder) {
        sessionStoreProvider = DoubleCheck.provider(ProvideUserManagerFactory.create(builder.applicationModule));
        baseUrlProvider = DoubleCheck.provider(ProvideBaseUrlFactory.create(builder.applicationModule));
        // The API provider is built on baseUrlProvider, so the base URL comes through the same
        // memoized provider that every later user of the URL gets.
        priraliaApiProvider = DoubleCheck.provider(ProvidePriraliaApiFactory.create(builder.applicationModule, baseUrlProvider));
        pinToRequestMapperProvider = DoubleCheck.provider(AccountStoreFactory.create(builder.domainModule));
        addressRenameCallbackProvider = DoubleCheck.provider(SignInProvideSettingsFactory.create(builder.addressListModule, priraliaApiProvider, sessionStoreProvider));
        addressMapperProvider = DoubleCheck.provider(PrefStoreFactory.create(builder.domainModule));
        distanceComparatorProvider = DoubleCheck.provider(ProvideDistanceComparatorFactory.create(builder.domainModule));
        // The nearby callback takes the most inputs: the API, the session store, the address
        // mapper and the distance comparator, all cached providers assigned above.
        nearbyCallbackProvider = DoubleCheck.provider(ItemRepositoryFactory.create(builder.addressListModule, priraliaApiProvider, sessionStoreProvider, addressMapperProvider, distanceComparatorProvider));
        addressDeleteCallbackProvider = DoubleCheck.provider(ListingFactory.create(builder.addressListModule, priraliaApiProvider, sessionStoreProvider));
        syncCallbackProvider = DoubleCheck.provider(SyncCallbackProviderFactory.create(builder.addressListModule, priraliaApiProvider, sessionStoreProvider, pinToRequestMapperProvider));
        businessClaimCallbackProvider = DoubleCheck.provider(RouteRepositoryFactory.create(builder.addressListModule, priraliaApiProvider, sessionStoreProvider));
        // The presenter provider is not wrapped in DoubleCheck, so each get() goes back to the
        // factory. Only the callbacks and shared services above it are cached per component.
        addressListViewProvider = MvpPresenterFactory.create(builder.addressListModule, sessionStoreProvider, syncCallbackProvider, nearbyCallbackProvider, addressDeleteCallbackProvider, addressRenameCallbackProvider, businessClaimCallbackProvider);
        smartAdapterProvider = ProvideSmartAdaptersFactory.create(builder.addressListModule);
        // The members injector keeps both providers and sets the presenter and adapter on the
        // activity when injectMembers runs.
        addressListActivityMembersInjector = AddressListActivityMembersInjector.create(addressListViewProvider, smartAdapterProvider);
    }

    @Override
    public void inject(AddressListActivity addressListActivity) {
        // Each call injects the given activity from this component's providers.
        // DoubleCheck-wrapped dependencies are shared between calls made on the same component.
        addressListActivityMembersInjector.injectMembers(addressListActivity);
    }

    /**
     * Setters reject null through Preconditions.checkNotNull, which throws NullPointerException,
     * and return the builder so calls can be chained in any order.
     */
    public static final class Builder {
        private ApplicationModule applicationModule;
        private DomainModule domainModule;
        private AddressListModule addressListModule;

        private Builder() {}

        /**
         * The application and domain modules fall back to new instances, but the screen module has
         * no default. For example, calling build without addressListModule throws
         * IllegalStateException with "com.priralia.di.module.AddressListModule must be set".
         */
        public AddressListInjector build() {
            if (applicationModule == null) {
                applicationModule = new ApplicationModule();
            }
            if (domainModule == null) {
                domainModule = new DomainModule();
            }
            if (addressListModule == null) {
                throw new IllegalStateException(AddressListModule.class.getCanonicalName() + " must be set");
            }
            return new AddressListComponent(this);
        }

        public Builder appModule(ApplicationModule appModule) {
            applicationModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder addressListModule(AddressListModule addressListModule) {
            this.addressListModule = Preconditions.checkNotNull(addressListModule);
            return this;
        }

        /**
         * Sets the domain module that supplies the mappers and distance comparator used by
         * initialize.
         */
        public Builder domainModule(DomainModule networkModule) {
            domainModule = Preconditions.checkNotNull(networkModule);
            return this;
        }
    }
}
