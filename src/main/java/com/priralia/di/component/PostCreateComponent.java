/*
 * Assembles the object graph that fills a PostCreateActivity's injected members. Builder collects
 * an ApplicationModule, a required PostCreateModule and a DomainModule. The private constructor
 * then runs initialize once, which wires factory providers into a chain ending in a PostView
 * provider and a members injector. Nearly every provider is wrapped with DoubleCheck.provider, so
 * within one component instance each of those objects is created on the first get() and then
 * reused; the PostView provider is not wrapped. After build, inject is the only entry point, and
 * it may be called for any activity instance.
 */
package com.priralia.di.component;

import com.priralia.activities.PostCreateActivity;
import com.priralia.activities.PostCreateActivityInjector;
import com.priralia.di.module.ApplicationModule;
import com.priralia.di.module.CacheStoreFactory;
import com.priralia.di.module.PostCreateLocationFactory;
import com.priralia.di.module.DomainModule;
import com.priralia.di.module.PostCreateRouterFactory;
import com.priralia.di.module.PrefStoreFactory;
import com.priralia.di.module.ProvideDistanceComparatorFactory;
import com.priralia.di.module.ProvideImageUploaderFactory;
import com.priralia.di.module.ProvideFormHandlerFactory;
import com.priralia.di.module.ProvideSubmitInteractorFactory;
import com.priralia.di.module.PostCreateCategoryFactory;
import com.priralia.di.module.ProvideLostFoundDetailMapperFactory;
import com.priralia.di.module.PostCreateModule;
import com.priralia.di.module.ProvidePinPresenterFactory;
import com.priralia.di.module.PostCreatePresenterFactory;
import com.priralia.di.module.ProvideTypeHandlerFactory;
import com.priralia.di.module.ProvideBaseUrlFactory;
import com.priralia.di.module.ProvidePriraliaApiFactory;
import com.priralia.di.module.ProvideUserManagerFactory;
import com.priralia.domain.callbacks.AlarmController;
import com.priralia.domain.callbacks.ArchiveCallback;
import com.priralia.domain.callbacks.MultiUploadCallback;
import com.priralia.domain.callbacks.DisconnectCallback;
import com.priralia.domain.callbacks.NearbyCallback;
import com.priralia.domain.callbacks.PostSaveCallback;
import com.priralia.domain.callbacks.PostUpdateCallback;
import com.priralia.domain.mapper.AddressMapper;
import com.priralia.domain.mapper.DealResponseMapper;
import com.priralia.domain.mapper.LostFoundDetailMapper;
import com.priralia.domain.sort.DistanceComparator;
import com.priralia.mvp.view.PostView;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dependency graph for {@link PostCreateActivity}.
 */
public final class PostCreateComponent implements PostCreateInjector {

    /**
     * Provider fields are written only by initialize during construction and are then held by the
     * factories that take them. Use field names as they stand; the declared type and the factory
     * call in initialize show what each provider yields.
     */
    private Provider<SessionStore> userManagerProvider;
    private Provider<PinViewModel.Category> categoryProvider;
    private Provider<DisconnectCallback> disconnectCallbackProvider;
    private Provider<String> baseUrlProvider;
    private Provider<PriraliaApi2> priraliaApiProvider;
    private Provider<AddressMapper> addressMapperProvider;
    private Provider<DistanceComparator> distanceComparatorProvider;
    private Provider<NearbyCallback> nearbyCallbackProvider;
    private Provider<LostFoundDetailMapper> lostFoundDetailMapperProvider;
    private Provider<DealResponseMapper> dealResponseMapperProvider;
    private Provider<PostSaveCallback> postSaveCallbackProvider;
    private Provider<ArchiveCallback> archiveCallbackProvider;
    private Provider<PostUpdateCallback> postUpdateCallbackProvider;
    private Provider<AlarmController> alarmControllerProvider;
    private Provider<MultiUploadCallback> multiUploadCallbackProvider;
    /**
     * Typed as PostView and, unlike the fields above it, left without DoubleCheck in initialize,
     * so nothing here caches what it returns.
     */
    private Provider<PostView> postCreatePresenterProvider;
    /**
     * Receives postCreatePresenterProvider and is the only object that inject calls.
     */
    private MembersInjector<PostCreateActivity> postCreateActivityMembersInjector;

    /**
     * Private, so a component can only come from Builder.build, which has already filled in or
     * rejected every module before this runs. The assert only fires when assertions are enabled.
     */
    private PostCreateComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Starting point for callers: set modules on the returned Builder, then call build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before any line that passes it to a factory, because Java hands
     * over the field's current value. Moving, say, the priraliaApiProvider line above the
     * baseUrlProvider line would give that factory null. DoubleCheck.provider wraps a factory so
     * that its first get() builds the object under a lock, and later calls return the same
     * instance for the life of this component.
     */
    private void initialize(Builder builder) {
        // The cached SessionStore is shared by the disconnect, nearby, upload, save and presenter
        // factories below, so all of them see one instance per component.
        userManagerProvider = DoubleCheck.provider(ProvideUserManagerFactory.create(builder.appModule));
        // One cached Category is read by the save, update, alarm and presenter factories, so they
        // all agree on it.
        categoryProvider = DoubleCheck.provider(PostCreateCategoryFactory.create(builder.postCreateModule));
        disconnectCallbackProvider = DoubleCheck.provider(PostCreateLocationFactory.create(builder.postCreateModule, userManagerProvider));
        baseUrlProvider = DoubleCheck.provider(ProvideBaseUrlFactory.create(builder.appModule));
        // The API client depends on the cached base URL, so both are resolved once and every API
        // user below gets the same client.
        priraliaApiProvider = DoubleCheck.provider(ProvidePriraliaApiFactory.create(builder.appModule, baseUrlProvider));
        addressMapperProvider = DoubleCheck.provider(PrefStoreFactory.create(builder.domainModule));
        distanceComparatorProvider = DoubleCheck.provider(ProvideDistanceComparatorFactory.create(builder.domainModule));
        nearbyCallbackProvider = DoubleCheck.provider(PostCreatePresenterFactory.create(builder.postCreateModule, priraliaApiProvider, userManagerProvider, addressMapperProvider, distanceComparatorProvider));
        multiUploadCallbackProvider = DoubleCheck.provider(ProvideImageUploaderFactory.create(builder.postCreateModule, priraliaApiProvider, userManagerProvider));
        lostFoundDetailMapperProvider = DoubleCheck.provider(ProvideLostFoundDetailMapperFactory.create(builder.domainModule));
        dealResponseMapperProvider = DoubleCheck.provider(CacheStoreFactory.create(builder.domainModule));
        // This factory needs the API client, the session store, the category and both mapper
        // providers, which is why the two mapper lines come just above it.
        postSaveCallbackProvider = DoubleCheck.provider(ProvideSubmitInteractorFactory.create(builder.postCreateModule, priraliaApiProvider, userManagerProvider, categoryProvider, lostFoundDetailMapperProvider, dealResponseMapperProvider));
        postUpdateCallbackProvider = DoubleCheck.provider(ProvideTypeHandlerFactory.create(builder.postCreateModule, categoryProvider));
        archiveCallbackProvider = DoubleCheck.provider(PostCreateRouterFactory.create(builder.postCreateModule));
        alarmControllerProvider = DoubleCheck.provider(ProvideFormHandlerFactory.create(builder.postCreateModule, categoryProvider));
        // The presenter provider gathers the session, category and every callback provider built
        // above. It is left unwrapped, so each get() goes back to the factory rather than to a
        // cache.
        postCreatePresenterProvider = ProvidePinPresenterFactory.create(builder.postCreateModule, userManagerProvider, categoryProvider, disconnectCallbackProvider, nearbyCallbackProvider, multiUploadCallbackProvider, postSaveCallbackProvider, postUpdateCallbackProvider, archiveCallbackProvider, alarmControllerProvider);
        // Only the presenter provider is handed to the activity's members injector; nothing else
        // in the graph reaches the activity directly.
        postCreateActivityMembersInjector = PostCreateActivityInjector.create(postCreatePresenterProvider);
    }

    /**
     * Fills the activity's injected members through the injector prepared in initialize. When it
     * runs for more than one activity, the objects behind DoubleCheck-wrapped providers are shared
     * between them.
     */
    @Override
    public void inject(PostCreateActivity activity) {
        postCreateActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Collects modules before the component exists; only the PostCreateModule has no default.
     */
    public static final class Builder {

        private ApplicationModule appModule;
        private PostCreateModule postCreateModule;
        private DomainModule domainModule;

        private Builder() {
        }

        /**
         * ApplicationModule and DomainModule fall back to no-argument instances, while a missing
         * PostCreateModule stops the build with an IllegalStateException naming that class. The
         * component reads the builder's fields during construction, so setter calls made after
         * build do not reach the component already returned.
         */
        public PostCreateInjector build() {
            if (appModule == null) {
                appModule = new ApplicationModule();
            }
            if (postCreateModule == null) {
                throw new IllegalStateException(PostCreateModule.class.getCanonicalName() + " must be set");
            }
            if (domainModule == null) {
                domainModule = new DomainModule();
            }
            return new PostCreateComponent(this);
        }

        /**
         * Each setter rejects null at once through Preconditions.checkNotNull, so a null module
         * fails here rather than inside a factory. A second call replaces the earlier module.
         */
        public Builder appModule(ApplicationModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Required: build throws if this was never called.
         */
        public Builder postCreateModule(PostCreateModule postCreateModule) {
            this.postCreateModule = Preconditions.checkNotNull(postCreateModule);
            return this;
        }

        public Builder domainModule(DomainModule domainModule) {
            this.domainModule = Preconditions.checkNotNull(domainModule);
            return this;
        }
    }
}
