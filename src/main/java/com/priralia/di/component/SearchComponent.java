/*
 * Builds the graph for SearchActivity: an adapter provider and an ErrorView presenter provider.
 * The presenter gets a cached PinSearchCallback and a cached ArchiveCallback from SearchModule.
 * The PinSearchCallback is made from the API client, a PinListMapper2 from DomainModule and the
 * session store. A SearchModule is required, while the other two modules default to new instances.
 */
package com.priralia.di.component;

import com.priralia.activities.SearchActivity;
import com.priralia.activities.SearchActivityMembersInjector;
import com.priralia.di.module.ApplicationModule;
import com.priralia.di.module.DomainModule;
import com.priralia.di.module.ProvideSearchRequestFactory;
import com.priralia.di.module.ProvideBaseUrlFactory;
import com.priralia.di.module.ProvidePriraliaApiFactory;
import com.priralia.di.module.ProvideUserManagerFactory;
import com.priralia.di.module.ProvideSearchAdapterFactory;
import com.priralia.di.module.ProvidePinDetailMapperFactory;
import com.priralia.di.module.SearchModule;
import com.priralia.di.module.ProvideSearchDataFactory;
import com.priralia.di.module.ProvidePresenterFactory;
import com.priralia.domain.callbacks.ArchiveCallback;
import com.priralia.domain.callbacks.PinSearchCallback;
import com.priralia.domain.mapper.PinListMapper2;
import com.priralia.mvp.view.ErrorView;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dependency graph for {@link SearchActivity}.
 */
public final class SearchComponent implements SearchInjector {

    /**
     * Only the adapter and presenter providers are left without DoubleCheck; every other provider
     * below is cached per component instance.
     */
    private Provider<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> adapterProvider;
    private Provider<String> baseUrlProvider;
    private Provider<PriraliaApi2> priraliaApiProvider;
    private Provider<PinListMapper2> searchHistoryStoreProvider;
    private Provider<SessionStore> userManagerProvider;
    private Provider<PinSearchCallback> pinSearchCallbackProvider;
    private Provider<ArchiveCallback> pinComparatorProvider;
    private Provider<ErrorView> searchPresenterProvider;
    private MembersInjector<SearchActivity> searchActivityMembersInjector;

    private SearchComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The API client, mapper and session store are assigned before the search callback factory
     * that takes them. The adapter needs only the module, so its place at the top has no
     * dependency constraint.
     */
    private void initialize(Builder builder) {
        adapterProvider = ProvideSearchAdapterFactory.create(builder.searchModule);
        baseUrlProvider = DoubleCheck.provider(ProvideBaseUrlFactory.create(builder.appModule));
        priraliaApiProvider = DoubleCheck.provider(ProvidePriraliaApiFactory.create(builder.appModule, baseUrlProvider));
        searchHistoryStoreProvider = DoubleCheck.provider(ProvidePinDetailMapperFactory.create(builder.domainModule));
        userManagerProvider = DoubleCheck.provider(ProvideUserManagerFactory.create(builder.appModule));
        // The arguments here come in the order API client, mapper, session store, so check the
        // factory's parameter list when editing this call.
        pinSearchCallbackProvider = DoubleCheck.provider(ProvideSearchRequestFactory.create(builder.searchModule, priraliaApiProvider, searchHistoryStoreProvider, userManagerProvider));
        pinComparatorProvider = DoubleCheck.provider(ProvideSearchDataFactory.create(builder.searchModule));
        // The presenter combines the two cached callbacks; being unwrapped, it keeps no instance
        // of its own here.
        searchPresenterProvider = ProvidePresenterFactory.create(builder.searchModule, pinSearchCallbackProvider, pinComparatorProvider);
        // This injector takes the adapter provider before the presenter provider, the reverse of
        // the other activity injectors in this package.
        searchActivityMembersInjector = SearchActivityMembersInjector.create(adapterProvider, searchPresenterProvider);
    }

    /**
     * Hands the activity to that injector, which fills its adapter and presenter members.
     */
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

        /**
         * SearchModule is checked first and throws IllegalStateException when unset; the other
         * modules then default to new instances.
         */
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

        /**
         * Setters reject null at once through Preconditions.checkNotNull and return the builder
         * for chaining.
         */
        public Builder searchModule(SearchModule searchModule) {
            this.searchModule = Preconditions.checkNotNull(searchModule);
            return this;
        }

        public Builder appModule(ApplicationModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder domainModule(DomainModule domainModule) {
            this.domainModule = Preconditions.checkNotNull(domainModule);
            return this;
        }
    }
}
