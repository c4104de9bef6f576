package com.priralia.di.component;

import android.content.Intent;

import com.priralia.activities.PostDetailsActivity;
import com.priralia.activities.PostDetailsActivityInjector;
import com.priralia.di.module.ApplicationModule;
import com.priralia.di.module.BookmarkCallbackFactory;
import com.priralia.di.module.ContactCallbackFactory;
import com.priralia.di.module.DomainModule;
import com.priralia.di.module.OwnerIdFactory;
import com.priralia.di.module.PostDetailsAdapterFactory;
import com.priralia.di.module.PostDetailsCallbackFactory;
import com.priralia.di.module.PostDetailsCategoryFactory;
import com.priralia.di.module.PostDetailsModule;
import com.priralia.di.module.PostDetailsPresenterFactory;
import com.priralia.di.module.PostDetailsShareCallbackFactory;
import com.priralia.di.module.PostIdFactory;
import com.priralia.di.module.PostTitleFactory;
import com.priralia.di.module.ProvideBaseUrlFactory;
import com.priralia.di.module.ProvideIntentFactory;
import com.priralia.di.module.ProvidePriraliaApiFactory;
import com.priralia.di.module.ProvideUserManagerFactory;
import com.priralia.di.module.RelatedPostsCallbackFactory;
import com.priralia.di.module.ReportCallbackFactory;
import com.priralia.domain.callbacks.BookmarkCallback;
import com.priralia.domain.callbacks.ContactCallback;
import com.priralia.domain.callbacks.PostDetailsCallback;
import com.priralia.domain.callbacks.RelatedPostsCallback;
import com.priralia.domain.callbacks.ReportCallback;
import com.priralia.domain.callbacks.ShareCallback;
import com.priralia.mvp.presenters.PostDetailsPresenter;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.network.priralia.PriraliaApi;
import com.priralia.sdk.session.UserManager;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dependency graph for {@link PostDetailsActivity}.
 */
public final class PostDetailsComponent implements PostDetailsInjector {

    private Provider<String> baseUrlProvider;
    private Provider<PriraliaApi> priraliaApiProvider;
    private Provider<UserManager> userManagerProvider;
    private Provider<Intent> intentProvider;
    private Provider<String> postIdProvider;
    private Provider<PinViewModel.Category> categoryProvider;
    private Provider<PostDetailsCallback> postDetailsCallbackProvider;
    private Provider<ContactCallback> contactCallbackProvider;
    private Provider<ReportCallback> reportCallbackProvider;
    private Provider<BookmarkCallback> bookmarkCallbackProvider;
    private Provider<RelatedPostsCallback> relatedPostsCallbackProvider;
    private Provider<ShareCallback> shareCallbackProvider;
    private Provider<String> postTitleProvider;
    private Provider<String> ownerIdProvider;
    private Provider<PostDetailsPresenter> postDetailsPresenterProvider;
    private Provider<io.nlopez.smartadapters.a.a_2> adapterProvider;
    private MembersInjector<PostDetailsActivity> postDetailsActivityMembersInjector;

    private PostDetailsComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        baseUrlProvider = DoubleCheck.provider(ProvideBaseUrlFactory.create(builder.appModule));
        priraliaApiProvider = DoubleCheck.provider(ProvidePriraliaApiFactory.create(builder.appModule, baseUrlProvider));
        userManagerProvider = DoubleCheck.provider(ProvideUserManagerFactory.create(builder.appModule));
        intentProvider = ProvideIntentFactory.create(builder.postDetailsModule);
        postIdProvider = PostIdFactory.create(builder.postDetailsModule, intentProvider);
        categoryProvider = PostDetailsCategoryFactory.create(builder.postDetailsModule, intentProvider);
        postDetailsCallbackProvider = PostDetailsCallbackFactory.create(builder.postDetailsModule, priraliaApiProvider, userManagerProvider, postIdProvider, categoryProvider);
        contactCallbackProvider = ContactCallbackFactory.create(builder.postDetailsModule, priraliaApiProvider, userManagerProvider, categoryProvider);
        reportCallbackProvider = ReportCallbackFactory.create(builder.postDetailsModule, priraliaApiProvider, userManagerProvider, categoryProvider);
        bookmarkCallbackProvider = BookmarkCallbackFactory.create(builder.postDetailsModule, priraliaApiProvider, userManagerProvider, categoryProvider);
        relatedPostsCallbackProvider = RelatedPostsCallbackFactory.create(builder.postDetailsModule, priraliaApiProvider, userManagerProvider);
        shareCallbackProvider = PostDetailsShareCallbackFactory.create(builder.postDetailsModule, priraliaApiProvider, userManagerProvider);
        postTitleProvider = PostTitleFactory.create(builder.postDetailsModule, intentProvider);
        ownerIdProvider = OwnerIdFactory.create(builder.postDetailsModule, intentProvider);
        postDetailsPresenterProvider = PostDetailsPresenterFactory.create(builder.postDetailsModule, postDetailsCallbackProvider, categoryProvider, contactCallbackProvider, reportCallbackProvider, bookmarkCallbackProvider, relatedPostsCallbackProvider, shareCallbackProvider, postTitleProvider, ownerIdProvider);
        adapterProvider = PostDetailsAdapterFactory.create(builder.postDetailsModule);
        postDetailsActivityMembersInjector = PostDetailsActivityInjector.create(postDetailsPresenterProvider, adapterProvider);
    }

    @Override
    public void inject(PostDetailsActivity activity) {
        postDetailsActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {

        private ApplicationModule appModule;
        private PostDetailsModule postDetailsModule;

        private Builder() {
        }

        public PostDetailsInjector build() {
            if (appModule == null) {
                appModule = new ApplicationModule();
            }
            if (postDetailsModule == null) {
                throw new IllegalStateException(PostDetailsModule.class.getCanonicalName() + " must be set");
            }

            return new PostDetailsComponent(this);
        }

        public Builder setAppModule(ApplicationModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder setPostDetailsModule(PostDetailsModule postDetailsModule) {
            this.postDetailsModule = Preconditions.checkNotNull(postDetailsModule);
            return this;
        }

        @Deprecated
        public Builder setStorageModule(DomainModule domainModule) {
            Preconditions.checkNotNull(domainModule);
            return this;
        }
    }
}
