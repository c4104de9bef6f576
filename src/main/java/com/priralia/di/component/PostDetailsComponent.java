/*
 * Wires the dependencies injected into a PostDetailsActivity: a presenter provider and a
 * RecyclerMultiAdapter provider. Builder needs a PostDetailsModule and defaults the
 * ApplicationModule. initialize then chains the factories so that an Intent provider feeds the
 * post id, category and reason values, which in turn feed the callback and presenter factories.
 * Only the base URL, API client and session store are wrapped in DoubleCheck, so everything
 * derived from the Intent is requested from its factory on each get(). inject hands an activity to
 * the members injector built from the presenter and adapter providers.
 */
package com.priralia.di.component;

import android.content.Intent;

import com.priralia.activities.PostDetailsActivity;
import com.priralia.activities.PostDetailsActivityInjector;
import com.priralia.di.module.ApplicationModule;
import com.priralia.di.module.PinViewModelFactory2;
import com.priralia.di.module.ProvideActionModelFactory;
import com.priralia.di.module.DomainModule;
import com.priralia.di.module.ProvideAdapterFactory;
import com.priralia.di.module.ProvideAddressModelFactory;
import com.priralia.di.module.ProvideCategoryFactory;
import com.priralia.di.module.ProvideContactModelFactory;
import com.priralia.di.module.PostDetailsModule;
import com.priralia.di.module.ProvideDurationModelFactory;
import com.priralia.di.module.ProvideIntentStringFactory;
import com.priralia.di.module.ProvideLabelModelFactory;
import com.priralia.di.module.ProvidePostModelFactory;
import com.priralia.di.module.ProvideBaseUrlFactory;
import com.priralia.di.module.ProvideIntentFactory;
import com.priralia.di.module.ProvidePriraliaApiFactory;
import com.priralia.di.module.ProvideUserManagerFactory;
import com.priralia.di.module.ProvideStringFactory;
import com.priralia.domain.callbacks.BlockCallback;
import com.priralia.domain.callbacks.ChatCallback;
import com.priralia.domain.callbacks.ConnectCallback;
import com.priralia.domain.callbacks.ProfileUpdateCallback;
import com.priralia.domain.callbacks.ReportCallback;
import com.priralia.domain.callbacks.ReportUserCallback;
import com.priralia.mvp.view.PagedView;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dependency graph for {@link PostDetailsActivity}.
 */
public final class PostDetailsComponent implements PostDetailsInjector {

    /**
     * Only the first three fields below are cached with DoubleCheck in initialize; every other
     * provider here goes straight to its factory.
     */
    private Provider<String> baseUrlProvider;
    private Provider<PriraliaApi2> priraliaApiProvider;
    private Provider<SessionStore> userManagerProvider;
    private Provider<Intent> intentProvider;
    private Provider<String> postIdProvider;
    private Provider<PinViewModel.Category> categoryProvider;
    private Provider<ChatCallback> postDetailsCallbackProvider;
    private Provider<ReportUserCallback> reportUserCallbackProvider;
    private Provider<ReportCallback> reportCallbackProvider;
    private Provider<BlockCallback> blockCallbackProvider;
    private Provider<ProfileUpdateCallback> profileUpdateCallbackProvider;
    private Provider<ConnectCallback> connectCallbackProvider;
    private Provider<String> reasonProvider;
    private Provider<PagedView> postDetailsPresenterProvider;
    private Provider<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> adapterProvider;
    private MembersInjector<PostDetailsActivity> postDetailsActivityMembersInjector;

    private PostDetailsComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order follows dependencies: the Intent provider comes before the three providers read
     * from it, and those come before the callback and presenter factories that take them. A field
     * used before its assignment would be passed as null.
     */
    private void initialize(Builder builder) {
        baseUrlProvider = DoubleCheck.provider(ProvideBaseUrlFactory.create(builder.appModule));
        priraliaApiProvider = DoubleCheck.provider(ProvidePriraliaApiFactory.create(builder.appModule, baseUrlProvider));
        userManagerProvider = DoubleCheck.provider(ProvideUserManagerFactory.create(builder.appModule));
        // Not cached, so the Intent is requested from its factory again each time a dependent
        // provider asks, and so is each value derived from it below.
        intentProvider = ProvideIntentFactory.create(builder.postDetailsModule);
        // The post id and category both come from the same Intent provider. The post id reaches
        // the presenter directly as well as through the post callback.
        postIdProvider = ProvideIntentStringFactory.create(builder.postDetailsModule, intentProvider);
        // categoryProvider is passed to the post, duration, label and action factories and to the
        // presenter, but not to the contact or address factories.
        categoryProvider = ProvideCategoryFactory.create(builder.postDetailsModule, intentProvider);
        postDetailsCallbackProvider = ProvidePostModelFactory.create(builder.postDetailsModule, priraliaApiProvider, userManagerProvider, postIdProvider, categoryProvider);
        reportUserCallbackProvider = ProvideDurationModelFactory.create(builder.postDetailsModule, priraliaApiProvider, userManagerProvider, categoryProvider);
        reportCallbackProvider = ProvideLabelModelFactory.create(builder.postDetailsModule, priraliaApiProvider, userManagerProvider, categoryProvider);
        blockCallbackProvider = ProvideActionModelFactory.create(builder.postDetailsModule, priraliaApiProvider, userManagerProvider, categoryProvider);
        profileUpdateCallbackProvider = ProvideContactModelFactory.create(builder.postDetailsModule, priraliaApiProvider, userManagerProvider);
        connectCallbackProvider = ProvideAddressModelFactory.create(builder.postDetailsModule, priraliaApiProvider, userManagerProvider);
        // The reason string is the last Intent-derived value, and it goes only to the presenter.
        reasonProvider = ProvideStringFactory.create(builder.postDetailsModule, intentProvider);
        // The presenter provider receives the callback providers together with the category, post
        // id and reason. It is uncached, so nothing in this component holds a presenter between
        // get() calls.
        postDetailsPresenterProvider = PinViewModelFactory2.create(builder.postDetailsModule, postDetailsCallbackProvider, categoryProvider, reportUserCallbackProvider, reportCallbackProvider, blockCallbackProvider, profileUpdateCallbackProvider, connectCallbackProvider, postIdProvider, reasonProvider);
        // The adapter provider depends on the module alone and is handed to the activity alongside
        // the presenter.
        adapterProvider = ProvideAdapterFactory.create(builder.postDetailsModule);
        postDetailsActivityMembersInjector = PostDetailsActivityInjector.create(postDetailsPresenterProvider, adapterProvider);
    }

    /**
     * Populates the activity through the injector assembled at the end of initialize.
     */
    @Override
    public void inject(PostDetailsActivity activity) {
        postDetailsActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {

        private ApplicationModule appModule;
        private PostDetailsModule postDetailsModule;

        private Builder() {
        }

        /**
         * Defaults the ApplicationModule but throws IllegalStateException when no
         * PostDetailsModule was set. No DomainModule is kept, because initialize uses none.
         */
        public PostDetailsInjector build() {
            if (appModule == null) {
                appModule = new ApplicationModule();
            }
            if (postDetailsModule == null) {
                throw new IllegalStateException(PostDetailsModule.class.getCanonicalName() + " must be set");
            }

            return new PostDetailsComponent(this);
        }

        /**
         * Null modules are rejected immediately by Preconditions.checkNotNull, and each call
         * returns the builder for chaining.
         */
        public Builder appModule(ApplicationModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder postDetailsModule(PostDetailsModule postDetailsModule) {
            this.postDetailsModule = Preconditions.checkNotNull(postDetailsModule);
            return this;
        }

        /**
         * Accepts a DomainModule only to check it for null, which throws NullPointerException, and
         * then discards it; the graph never uses it.
         */
        @Deprecated
        public Builder domainModule(DomainModule domainModule) {
            Preconditions.checkNotNull(domainModule);
            return this;
        }
    }
}
