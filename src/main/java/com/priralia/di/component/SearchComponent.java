package com.priralia.di.component;

import com.priralia.activities.SearchActivity;
import com.priralia.activities.SearchActivityMembersInjector;
import com.priralia.di.module.ApplicationModule;
import com.priralia.di.module.DomainModule;
import com.priralia.di.module.PinSearchCallbackFactory;
import com.priralia.di.module.ProvideBaseUrlFactory;
import com.priralia.di.module.ProvidePriraliaApiFactory;
import com.priralia.di.module.ProvideUserManagerFactory;
import com.priralia.di.module.SearchAdapterFactory;
import com.priralia.di.module.SearchHistoryStoreFactory;
import com.priralia.di.module.SearchModule;
import com.priralia.di.module.SearchPinComparatorFactory;
import com.priralia.di.module.SearchPresenterFactory;
import com.priralia.domain.callbacks.PinComparator;
import com.priralia.domain.callbacks.PinSearchCallback;
import com.priralia.domain.repositories.SearchHistoryStore;
import com.priralia.mvp.presenters.SearchPresenter;
import com.priralia.sdk.network.priralia.PriraliaApi;
import com.priralia.sdk.session.UserManager;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dependency graph for {@link SearchActivity}.
 */
public final class SearchComponent implements SearchInjector {

    private Provider<io.nlopez.smartadapters.a.a_2> adapterProvider;
    private Provider<String> baseUrlProvider;
    private Provider<PriraliaApi> priraliaApiProvider;
    private Provider<SearchHistoryStore> searchHistoryStoreProvider;
    private Provider<UserManager> userManagerProvider;
    private Provider<PinSearchCallback> pinSearchCallbackProvider;
    private Provider<PinComparator> pinComparatorProvider;
    private Provider<SearchPresenter> searchPresenterProvider;
    private MembersInjector<SearchActivity> searchActivityMembersInjector;

    private SearchComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        adapterProvider = SearchAdapterFactory.create(builder.searchModule);
        baseUrlProvider = DoubleCheck.provider(ProvideBaseUrlFactory.create(builder.appModule));
        priraliaApiProvider = DoubleCheck.provider(ProvidePriraliaApiFactory.create(builder.appModule, baseUrlProvider));
        searchHistoryStoreProvider = DoubleCheck.provider(SearchHistoryStoreFactory.create(builder.domainModule));
        userManagerProvider = DoubleCheck.provider(ProvideUserManagerFactory.create(builder.appModule));
        pinSearchCallbackProvider = DoubleCheck.provider(PinSearchCallbackFactory.create(builder.searchModule, priraliaApiProvider, searchHistoryStoreProvider, userManagerProvider));
        pinComparatorProvider = DoubleCheck.provider(SearchPinComparatorFactory.create(builder.searchModule));
        searchPresenterProvider = SearchPresenterFactory.create(builder.searchModule, pinSearchCallbackProvider, pinComparatorProvider);
        searchActivityMembersInjector = SearchActivityMembersInjector.create(adapterProvider, searchPresenterProvider);
    }

    @Override
    public void inject(SearchActivity activity) {
        searchActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {

        private SearchModule searchModule;
        private ApplicationModule appModule;
        private DomainModule domainModule;


        private Builder() {
        }

        public SearchInjector build() {
            if (searchModule == null) {
                throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
            }
            if (appModule == null) {
                appModule = new ApplicationModule();
            }
            if (domainModule == null) {
                domainModule = new DomainModule();
            }
            return new SearchComponent(this);
        }

        public Builder setSearchModule(SearchModule searchModule) {
            this.searchModule = Preconditions.checkNotNull(searchModule);
            return this;
        }

        public Builder setAppModule(ApplicationModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder setStorageModule(DomainModule domainModule) {
            this.domainModule = Preconditions.checkNotNull(domainModule);
            return this;
        }
    }
}
