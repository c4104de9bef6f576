package com.priralia.di.component;

import com.priralia.activities.AddressListActivity;
import com.priralia.activities.AddressListActivityMembersInjector;
import com.priralia.di.module.AddressListFavoriteCallbackFactory;
import com.priralia.di.module.AddressListFollowCallbackFactory;
import com.priralia.di.module.AddressListModule;
import com.priralia.di.module.AddressListNearbyCallbackFactory;
import com.priralia.di.module.AddressListSavePinCallbackFactory;
import com.priralia.di.module.AddressListSmartAdapterFactory;
import com.priralia.di.module.AddressListSyncCallbackFactory;
import com.priralia.di.module.AddressListViewFactory;
import com.priralia.di.module.ApplicationModule;
import com.priralia.di.module.DomainModule;
import com.priralia.di.module.ProvideAddressMapperFactory;
import com.priralia.di.module.ProvideBaseUrlFactory;
import com.priralia.di.module.ProvideDistanceComparatorFactory;
import com.priralia.di.module.ProvidePinToRequestMapperFactory;
import com.priralia.di.module.ProvidePriraliaApiFactory;
import com.priralia.di.module.ProvideUserManagerFactory;
import com.priralia.domain.callbacks.FavoriteCallback;
import com.priralia.domain.callbacks.FollowCallback;
import com.priralia.domain.callbacks.NearbyCallback;
import com.priralia.domain.callbacks.SavePinCallback;
import com.priralia.domain.callbacks.SyncCallback;
import com.priralia.domain.mapper.AddressMapper;
import com.priralia.domain.mapper.PinToRequestMapper;
import com.priralia.domain.sort.DistanceComparator;
import com.priralia.mvp.view.AddressListView;
import com.priralia.sdk.network.priralia.PriraliaApi;
import com.priralia.sdk.session.SessionStore;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.nlopez.smartadapters.a.a_2;

public final class AddressListComponent implements AddressListInjector {
    private Provider<SessionStore> sessionStoreProvider;
    private Provider<String> baseUrlProvider;
    private Provider<PriraliaApi> priraliaApiProvider;
    private Provider<PinToRequestMapper> pinToRequestMapperProvider;
    private Provider<SavePinCallback> savePinCallbackProvider;
    private Provider<AddressMapper> addressMapperProvider;
    private Provider<DistanceComparator> distanceComparatorProvider;
    private Provider<NearbyCallback> nearbyCallbackProvider;
    private Provider<FavoriteCallback> favoriteCallbackProvider;
    private Provider<SyncCallback> syncCallbackProvider;
    private Provider<FollowCallback> followCallbackProvider;
    private Provider<AddressListView> addressListViewProvider;
    private Provider<a_2> smartAdapterProvider;
    private MembersInjector<AddressListActivity> addressListActivityMembersInjector;

    private AddressListComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        sessionStoreProvider = DoubleCheck.provider(ProvideUserManagerFactory.create(builder.applicationModule));
        baseUrlProvider = DoubleCheck.provider(ProvideBaseUrlFactory.create(builder.applicationModule));
        priraliaApiProvider = DoubleCheck.provider(ProvidePriraliaApiFactory.create(builder.applicationModule, baseUrlProvider));
        pinToRequestMapperProvider = DoubleCheck.provider(ProvidePinToRequestMapperFactory.create(builder.domainModule));
        savePinCallbackProvider = DoubleCheck.provider(AddressListSavePinCallbackFactory.create(builder.addressListModule, priraliaApiProvider, sessionStoreProvider, pinToRequestMapperProvider));
        addressMapperProvider = DoubleCheck.provider(ProvideAddressMapperFactory.create(builder.domainModule));
        distanceComparatorProvider = DoubleCheck.provider(ProvideDistanceComparatorFactory.create(builder.domainModule));
        nearbyCallbackProvider = DoubleCheck.provider(AddressListNearbyCallbackFactory.create(builder.addressListModule, priraliaApiProvider, sessionStoreProvider, addressMapperProvider, distanceComparatorProvider));
        favoriteCallbackProvider = DoubleCheck.provider(AddressListFavoriteCallbackFactory.create(builder.addressListModule, priraliaApiProvider, sessionStoreProvider));
        syncCallbackProvider = DoubleCheck.provider(AddressListSyncCallbackFactory.create(builder.addressListModule, priraliaApiProvider, sessionStoreProvider));
        followCallbackProvider = DoubleCheck.provider(AddressListFollowCallbackFactory.create(builder.addressListModule, priraliaApiProvider, sessionStoreProvider));
        addressListViewProvider = AddressListViewFactory.create(builder.addressListModule, sessionStoreProvider, savePinCallbackProvider, nearbyCallbackProvider, favoriteCallbackProvider, syncCallbackProvider, followCallbackProvider);
        smartAdapterProvider = AddressListSmartAdapterFactory.create(builder.addressListModule);
        addressListActivityMembersInjector = AddressListActivityMembersInjector.create(addressListViewProvider, smartAdapterProvider);
    }

    @Override
    public void inject(AddressListActivity addressListActivity) {
        addressListActivityMembersInjector.injectMembers(addressListActivity);
    }

    public static final class Builder {
        private ApplicationModule applicationModule;
        private DomainModule domainModule;
        private AddressListModule addressListModule;

        private Builder() {}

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

        public Builder domainModule(DomainModule networkModule) {
            domainModule = Preconditions.checkNotNull(networkModule);
            return this;
        }
    }
}
