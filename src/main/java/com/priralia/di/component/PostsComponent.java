package com.priralia.di.component;

import android.content.Intent;

import com.priralia.activities.PostsActivity;
import com.priralia.activities.PostsActivityMembersInjector;
import com.priralia.di.module.ApplicationModule;
import com.priralia.di.module.DomainModule;
import com.priralia.di.module.PostCacheStoreFactory;
import com.priralia.di.module.PostDatabaseStoreFactory;
import com.priralia.di.module.PostPreferencesStoreFactory;
import com.priralia.di.module.PostRepositoryFactory;
import com.priralia.di.module.PostsAccountFactory;
import com.priralia.di.module.PostsAdapterFactory;
import com.priralia.di.module.PostsIntentFactory;
import com.priralia.di.module.PostsModule;
import com.priralia.di.module.PostsPinListFactory;
import com.priralia.di.module.PostsPresenterFactory;
import com.priralia.di.module.ProvideBaseUrlFactory;
import com.priralia.di.module.ProvidePriraliaApiFactory;
import com.priralia.di.module.ProvideUserManagerFactory;
import com.priralia.domain.callbacks.AccountCallback;
import com.priralia.domain.callbacks.PinListRequest;
import com.priralia.domain.repositories.PostCacheStore;
import com.priralia.domain.repositories.PostDatabaseStore;
import com.priralia.domain.repositories.PostPreferencesStore;
import com.priralia.domain.repositories.PostRepository;
import com.priralia.mvp.presenters.PostsPresenter;
import com.priralia.sdk.network.priralia.PriraliaApi;
import com.priralia.sdk.session.UserManager;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dependency graph for {@link PostsActivity}.
 */
public final class PostsComponent implements PostsInjector {

    private Provider<Intent> intentProvider;
    private Provider<UserManager> userManagerProvider;
    private Provider<AccountCallback> accountCallbackProvider;
    private Provider<String> baseUrlProvider;
    private Provider<PriraliaApi> priraliaApiProvider;
    private Provider<PostCacheStore> postCacheStoreProvider;
    private Provider<PostDatabaseStore> postDatabaseStoreProvider;
    private Provider<PostPreferencesStore> postPreferencesStoreProvider;
    private Provider<PostRepository> postRepositoryProvider;
    private Provider<PinListRequest> pinListRequestProvider;
    private Provider<PostsPresenter> postsPresenterProvider;
    private Provider<io.nlopez.smartadapters.a.a_2> adapterProvider;
    private MembersInjector<PostsActivity> postsActivityMembersInjector;

    private PostsComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        intentProvider = PostsIntentFactory.create(builder.postsModule);
        userManagerProvider = DoubleCheck.provider(ProvideUserManagerFactory.create(builder.appModule));
        accountCallbackProvider = PostsAccountFactory.create(builder.postsModule, intentProvider, userManagerProvider);
        baseUrlProvider = DoubleCheck.provider(ProvideBaseUrlFactory.create(builder.appModule));
        priraliaApiProvider = DoubleCheck.provider(ProvidePriraliaApiFactory.create(builder.appModule, baseUrlProvider));
        postCacheStoreProvider = DoubleCheck.provider(PostCacheStoreFactory.create(builder.domainModule));
        postDatabaseStoreProvider = DoubleCheck.provider(PostDatabaseStoreFactory.create(builder.domainModule));
        postPreferencesStoreProvider = DoubleCheck.provider(PostPreferencesStoreFactory.create(builder.domainModule));
        postRepositoryProvider = DoubleCheck.provider(PostRepositoryFactory.create(builder.domainModule, postCacheStoreProvider, postDatabaseStoreProvider, postPreferencesStoreProvider));
        pinListRequestProvider = DoubleCheck.provider(PostsPinListFactory.create(builder.postsModule, priraliaApiProvider, userManagerProvider, postRepositoryProvider));
        postsPresenterProvider = PostsPresenterFactory.create(builder.postsModule, accountCallbackProvider, pinListRequestProvider);
        adapterProvider = PostsAdapterFactory.create(builder.postsModule);
        postsActivityMembersInjector = PostsActivityMembersInjector.create(postsPresenterProvider, adapterProvider);
    }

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

        public Builder setPostsModule(PostsModule postsModule) {
            this.postsModule = Preconditions.checkNotNull(postsModule);
            return this;
        }

        public Builder setAppModule(ApplicationModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder setDomainModule(DomainModule domainModule) {
            this.domainModule = Preconditions.checkNotNull(domainModule);
            return this;
        }
    }
}
