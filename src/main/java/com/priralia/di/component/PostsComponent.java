/*
 * Builds the graph behind PostsActivity, which receives a ContentView presenter provider and a
 * RecyclerMultiAdapter provider. A PostsModule is required, while ApplicationModule and
 * DomainModule default to new instances. In initialize, the Intent and session store feed an
 * account loader, and three DomainModule mappers feed a PinListMapper. That mapper joins the API
 * client and session store in a PlacesSearchUseCase, and the account loader and use case then feed
 * the presenter. The session store, API, mapper and use case providers are cached with DoubleCheck
 * per component instance; the Intent, account loader, presenter and adapter providers are not.
 */
package com.priralia.di.component;

import android.content.Intent;

import com.priralia.activities.PostsActivity;
import com.priralia.activities.PostsActivityMembersInjector;
import com.priralia.di.module.ApplicationModule;
import com.priralia.di.module.DomainModule;
import com.priralia.di.module.ApiClientFactory;
import com.priralia.di.module.ProvideLostFoundMapperFactory;
import com.priralia.di.module.ProvideUserPinMapperFactory;
import com.priralia.di.module.ProvidePinListMapperFactory;
import com.priralia.di.module.PostsAccountFactory;
import com.priralia.di.module.PostsAdapterFactory;
import com.priralia.di.module.PostsIntentFactory;
import com.priralia.di.module.PostsModule;
import com.priralia.di.module.PostsRepositoryFactory;
import com.priralia.di.module.PostsPresenterFactory;
import com.priralia.di.module.ProvideBaseUrlFactory;
import com.priralia.di.module.ProvidePriraliaApiFactory;
import com.priralia.di.module.ProvideUserManagerFactory;
import com.priralia.domain.callbacks.UserDetailsLoader;
import com.priralia.domain.callbacks.PlacesSearchUseCase;
import com.priralia.domain.mapper.LostFoundMapper;
import com.priralia.domain.mapper.PinListMapper;
import com.priralia.domain.mapper.PinResponseMapper;
import com.priralia.domain.mapper.UserPinMapper;
import com.priralia.mvp.view.ContentView;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dependency graph for {@link PostsActivity}.
 */
public final class PostsComponent implements PostsInjector {

    private Provider<Intent> intentProvider;
    private Provider<SessionStore> userManagerProvider;
    private Provider<UserDetailsLoader> accountCallbackProvider;
    private Provider<String> baseUrlProvider;
    private Provider<PriraliaApi2> priraliaApiProvider;
    private Provider<PinResponseMapper> postCacheStoreProvider;
    private Provider<LostFoundMapper> postDatabaseStoreProvider;
    private Provider<UserPinMapper> postPreferencesStoreProvider;
    private Provider<PinListMapper> postRepositoryProvider;
    private Provider<PlacesSearchUseCase> pinListRequestProvider;
    private Provider<ContentView> postsPresenterProvider;
    private Provider<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> adapterProvider;
    private MembersInjector<PostsActivity> postsActivityMembersInjector;

    private PostsComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The Intent provider is created first because the account factory two lines down takes it.
     * Likewise, the three mapper providers must exist before the PinListMapper factory that
     * combines them.
     */
    private void initialize(Builder builder) {
        intentProvider = PostsIntentFactory.create(builder.postsModule);
        userManagerProvider = DoubleCheck.provider(ProvideUserManagerFactory.create(builder.appModule));
        // Neither this provider nor the Intent provider behind it is wrapped, so no account loader
        // instance is kept between get() calls at this level.
        accountCallbackProvider = PostsAccountFactory.create(builder.postsModule, intentProvider, userManagerProvider);
        baseUrlProvider = DoubleCheck.provider(ProvideBaseUrlFactory.create(builder.appModule));
        priraliaApiProvider = DoubleCheck.provider(ProvidePriraliaApiFactory.create(builder.appModule, baseUrlProvider));
        postCacheStoreProvider = DoubleCheck.provider(ApiClientFactory.create(builder.domainModule));
        postDatabaseStoreProvider = DoubleCheck.provider(ProvideLostFoundMapperFactory.create(builder.domainModule));
        postPreferencesStoreProvider = DoubleCheck.provider(ProvideUserPinMapperFactory.create(builder.domainModule));
        // The three cached mappers are passed in the order PinResponseMapper, LostFoundMapper,
        // UserPinMapper; that order must match the factory's parameter types.
        postRepositoryProvider = DoubleCheck.provider(ProvidePinListMapperFactory.create(builder.domainModule, postCacheStoreProvider, postDatabaseStoreProvider, postPreferencesStoreProvider));
        // The use case is cached, so the presenter and anything else resolved through this
        // component share one instance of it.
        pinListRequestProvider = DoubleCheck.provider(PostsRepositoryFactory.create(builder.postsModule, priraliaApiProvider, userManagerProvider, postRepositoryProvider));
        // Only the account loader and the search use case reach the presenter directly; the API
        // client and mappers get there through the use case.
        postsPresenterProvider = PostsPresenterFactory.create(builder.postsModule, accountCallbackProvider, pinListRequestProvider);
        adapterProvider = PostsAdapterFactory.create(builder.postsModule);
        postsActivityMembersInjector = PostsActivityMembersInjector.create(postsPresenterProvider, adapterProvider);
    }

    /**
     * Injects the presenter and adapter providers into the activity through the injector built
     * last in initialize.
     */
    @Override
    public void inject(PostsActivity activity) {
        postsActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {

        private PostsModule postsModule;
        private ApplicationModule appModule;
        private DomainModule domainModule;

        private Builder() {
        }

        /**
         * Checks the required PostsModule before filling defaults, so a missing one throws an
         * IllegalStateException naming that class before any default module is created.
         */
        public PostsInjector build() {
            if (postsModule == null) {
                throw new IllegalStateException(PostsModule.class.getCanonicalName() + " must be set");
            }
            if (appModule == null) {
                appModule = new ApplicationModule();
            }
            if (domainModule == null) {
                domainModule = new DomainModule();
            }
            return new PostsComponent(this);
        }

        /**
         * Setters reject null immediately through Preconditions.checkNotNull and return the
         * builder for chaining.
         */
        public Builder postsModule(PostsModule postsModule) {
            this.postsModule = Preconditions.checkNotNull(postsModule);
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
