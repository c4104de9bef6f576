/*
 * Wires the ProfileActivity graph, the largest in this package: a ProfileView presenter provider
 * fed by many callback providers, plus a RecyclerMultiAdapter provider. A Boolean provider
 * computed from the launch Intent and the session store is cached and shared by the profile,
 * account and pin list factories and by the presenter. DomainModule supplies cached mappers that
 * sit behind several of the callback factories, while most of the remaining callbacks take just
 * the API client and session store. No callback provider is wrapped with DoubleCheck, so unlike
 * the mappers and shared services, they hold no cached instance. Builder requires a ProfileModule.
 */
package com.priralia.di.component;

import android.content.Intent;

import com.priralia.activities.ProfileActivity;
import com.priralia.activities.ProfileActivityMembersInjector;
import com.priralia.di.module.ApplicationModule;
import com.priralia.di.module.LaunchIntentFactory;
import com.priralia.di.module.FirstRunFlagFactory;
import com.priralia.di.module.ProvideDealDetailMapperFactory;
import com.priralia.di.module.FeedRepositoryFactory;
import com.priralia.di.module.DomainModule;
import com.priralia.di.module.OnboardingStateFactory;
import com.priralia.di.module.SessionStoreFactory;
import com.priralia.di.module.NotificationSettingsFactory;
import com.priralia.di.module.ApiClientFactory;
import com.priralia.di.module.ProvideLostFoundMapperFactory;
import com.priralia.di.module.ProvideUserPinMapperFactory;
import com.priralia.di.module.ProvidePinListMapperFactory;
import com.priralia.di.module.OrderStoreFactory;
import com.priralia.di.module.PrefStoreFactory;
import com.priralia.di.module.ProvideDistanceComparatorFactory;
import com.priralia.di.module.SearchIndexFactory;
import com.priralia.di.module.ProvideFileMapperFactory;
import com.priralia.di.module.ProvideFollowablesFactory;
import com.priralia.di.module.ProvideProfileRepositoryFactory;
import com.priralia.di.module.CategoryRepositoryFactory;
import com.priralia.di.module.ProvideUnitsFactory;
import com.priralia.di.module.TimelineFactory;
import com.priralia.di.module.ProvideStatusesFactory;
import com.priralia.di.module.ProvideWebsitesFactory;
import com.priralia.di.module.ProvideDatesFactory;
import com.priralia.di.module.TransferRouteFactory;
import com.priralia.di.module.ProfileModule;
import com.priralia.di.module.ProvideImagesFactory;
import com.priralia.di.module.ProvideEmailsFactory;
import com.priralia.di.module.ProvideAboutsFactory;
import com.priralia.di.module.ProvideAddressesFactory;
import com.priralia.di.module.ProvideBaseUrlFactory;
import com.priralia.di.module.ProvidePriraliaApiFactory;
import com.priralia.di.module.ProvideUserManagerFactory;
import com.priralia.di.module.ProfileStoreFactory;
import com.priralia.di.module.AccountStoreFactory2;
import com.priralia.di.module.SessionStoreFactory2;
import com.priralia.di.module.CartHelperFactory;
import com.priralia.di.module.MainPresenterFactory;
import com.priralia.di.module.AdapterFactoryFactory;
import com.priralia.domain.callbacks.UserDetailsLoader;
import com.priralia.domain.callbacks.CodeCallback;
import com.priralia.domain.callbacks.ConnectCallback;
import com.priralia.domain.callbacks.CountryCallback;
import com.priralia.domain.callbacks.DistanceCallback;
import com.priralia.domain.callbacks.EmailCheckCallback;
import com.priralia.domain.callbacks.PinListLoader;
import com.priralia.domain.callbacks.FileUploadCallback;
import com.priralia.domain.callbacks.GeocodeCallback;
import com.priralia.domain.callbacks.PlacesSearchUseCase;
import com.priralia.domain.callbacks.ImageUrlCallback;
import com.priralia.domain.callbacks.LogoutCallback;
import com.priralia.domain.callbacks.NotifyCallback;
import com.priralia.domain.callbacks.NearbyCallback;
import com.priralia.domain.callbacks.ProfileCallback;
import com.priralia.domain.callbacks.SessionCheckCallback;
import com.priralia.domain.callbacks.ShareCallback;
import com.priralia.domain.callbacks.ShortUrlCallback;
import com.priralia.domain.callbacks.TokenCallback;
import com.priralia.domain.callbacks.TranslateCallback;
import com.priralia.domain.callbacks.RatingCallback;
import com.priralia.domain.callbacks.VoteCallback;
import com.priralia.domain.mapper.DealDetailMapper;
import com.priralia.domain.mapper.UserDetailsMapper;
import com.priralia.domain.mapper.PinResponseMapper;
import com.priralia.domain.mapper.LostFoundMapper;
import com.priralia.domain.mapper.UserPinMapper;
import com.priralia.domain.mapper.PinListMapper;
import com.priralia.domain.mapper.AddressMapper;
import com.priralia.domain.mapper.FileMapper;
import com.priralia.domain.sort.DistanceComparator;
import com.priralia.mvp.view.ProfileView;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dependency graph for {@link ProfileActivity}.
 */
public final class ProfileComponent implements ProfileInjector {

    /**
     * Field names are used as they stand; the declared type and the factory call in initialize
     * show what each provider yields.
     */
    private Provider<Intent> intentProvider;
    private Provider<String> baseUrlProvider;
    private Provider<PriraliaApi2> priraliaApiProvider;
    private Provider<SessionStore> userManagerProvider;
    private Provider<DealDetailMapper> profileStoreProvider;
    /**
     * This Boolean is passed to the presenter factory directly, alongside the callback providers,
     * as well as to three callback factories.
     */
    private Provider<Boolean> ownProfileProvider;
    private Provider<ProfileCallback> profileCallbackProvider;
    private Provider<UserDetailsLoader> accountCallbackProvider;
    private Provider<UserDetailsMapper> postCacheStoreProvider;
    private Provider<PinResponseMapper> postDatabaseStoreProvider;
    private Provider<LostFoundMapper> postPreferencesStoreProvider;
    private Provider<PinListMapper> postRepositoryProvider;
    private Provider<PinListLoader> pinListRequestProvider;
    private Provider<UserPinMapper> favoritesStoreProvider;
    private Provider<PlacesSearchUseCase> favoritesCallbackProvider;
    private Provider<AddressMapper> imageRepositoryProvider;
    private Provider<DistanceComparator> imageCompressorProvider;
    private Provider<NearbyCallback> imageUploadCallbackProvider;
    private Provider<FileMapper> notificationSettingsStoreProvider;
    private Provider<NotifyCallback> notifyCallbackProvider;
    private Provider<FileUploadCallback> fileUploadCallbackProvider;
    private Provider<EmailCheckCallback> emailCheckCallbackProvider;
    private Provider<CodeCallback> codeCallbackProvider;
    private Provider<TokenCallback> tokenCallbackProvider;
    private Provider<TranslateCallback> translateCallbackProvider;
    private Provider<GeocodeCallback> geocodeCallbackProvider;
    private Provider<CountryCallback> countryCallbackProvider;
    private Provider<SessionCheckCallback> sessionCheckCallbackProvider;
    private Provider<DistanceCallback> distanceCallbackProvider;
    private Provider<ShortUrlCallback> shortUrlCallbackProvider;
    private Provider<ImageUrlCallback> imageUrlCallbackProvider;
    private Provider<ShareCallback> shareCallbackProvider;
    private Provider<ConnectCallback> connectCallbackProvider;
    private Provider<LogoutCallback> logoutCallbackProvider;
    private Provider<VoteCallback> voteCallbackProvider;
    private Provider<RatingCallback> userCallbackProvider;
    /**
     * Left unwrapped in initialize; it reaches the activity only through
     * profileActivityMembersInjector.
     */
    private Provider<ProfileView> profilePresenterProvider;
    private Provider<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> adapterProvider;
    private MembersInjector<ProfileActivity> profileActivityMembersInjector;

    private ProfileComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Steps run in dependency order rather than field order. The Intent provider comes first
     * because the Boolean and account providers read it, and the API client, session store and
     * Boolean must exist before the first callback factory takes them. Any provider passed before
     * its own assignment would arrive as null.
     */
    private void initialize(Builder builder) {
        intentProvider = LaunchIntentFactory.create(builder.profileModule);
        baseUrlProvider = DoubleCheck.provider(ProvideBaseUrlFactory.create(builder.appModule));
        priraliaApiProvider = DoubleCheck.provider(ProvidePriraliaApiFactory.create(builder.appModule, baseUrlProvider));
        userManagerProvider = DoubleCheck.provider(ProvideUserManagerFactory.create(builder.appModule));
        // Cached mapper used only by the profile callback factory two lines down.
        profileStoreProvider = DoubleCheck.provider(ProvideDealDetailMapperFactory.create(builder.domainModule));
        // Wrapped in DoubleCheck, so the Boolean is worked out on the first get() and then reused.
        // Later changes to what the Intent or session store would return do not alter it for this
        // component.
        ownProfileProvider = DoubleCheck.provider(FirstRunFlagFactory.create(builder.profileModule, intentProvider, userManagerProvider));
        // The profile callback combines the API client, the session store, the mapper above and
        // the Boolean. It is not cached, so each request goes to its factory.
        profileCallbackProvider = FeedRepositoryFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider, profileStoreProvider, ownProfileProvider);
        // The account loader reads the Intent and session store, as the Boolean does, and also
        // receives that Boolean.
        accountCallbackProvider = OnboardingStateFactory.create(builder.profileModule, intentProvider, userManagerProvider, ownProfileProvider);
        // Assigned here, out of field order, because the pin list factory on the next line needs
        // it.
        postCacheStoreProvider = DoubleCheck.provider(SessionStoreFactory.create(builder.domainModule));
        // The pin list loader takes the Intent, the API client, the session store, the mapper just
        // above and the Boolean.
        pinListRequestProvider = NotificationSettingsFactory.create(builder.profileModule, intentProvider, priraliaApiProvider, userManagerProvider, postCacheStoreProvider, ownProfileProvider);
        // These three cached mappers are combined into one PinListMapper, which then feeds the
        // callback after it. PostsComponent uses the same four DomainModule factories, but each
        // component wraps them in its own DoubleCheck cache.
        postDatabaseStoreProvider = DoubleCheck.provider(ApiClientFactory.create(builder.domainModule));
        postPreferencesStoreProvider = DoubleCheck.provider(ProvideLostFoundMapperFactory.create(builder.domainModule));
        favoritesStoreProvider = DoubleCheck.provider(ProvideUserPinMapperFactory.create(builder.domainModule));
        postRepositoryProvider = DoubleCheck.provider(ProvidePinListMapperFactory.create(builder.domainModule, postDatabaseStoreProvider, postPreferencesStoreProvider, favoritesStoreProvider));
        // This callback takes the combined mapper together with the API client and session store.
        favoritesCallbackProvider = OrderStoreFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider, postRepositoryProvider);
        // Two more cached domain objects, used only by the callback factory created just after
        // them.
        imageRepositoryProvider = DoubleCheck.provider(PrefStoreFactory.create(builder.domainModule));
        imageCompressorProvider = DoubleCheck.provider(ProvideDistanceComparatorFactory.create(builder.domainModule));
        imageUploadCallbackProvider = SearchIndexFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider, imageRepositoryProvider, imageCompressorProvider);
        // Cached FileMapper used only by the file upload callback two lines down.
        notificationSettingsStoreProvider = DoubleCheck.provider(ProvideFileMapperFactory.create(builder.domainModule));
        // From here on, the callback factories take only the module, the API client and the
        // session store. The exception is the factory on the next line, which also takes the
        // FileMapper.
        notifyCallbackProvider = ProvideFollowablesFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider);
        fileUploadCallbackProvider = ProvideProfileRepositoryFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider, notificationSettingsStoreProvider);
        emailCheckCallbackProvider = CategoryRepositoryFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider);
        codeCallbackProvider = ProvideUnitsFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider);
        tokenCallbackProvider = TimelineFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider);
        translateCallbackProvider = ProvideStatusesFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider);
        geocodeCallbackProvider = ProvideWebsitesFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider);
        countryCallbackProvider = ProvideDatesFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider);
        sessionCheckCallbackProvider = TransferRouteFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider);
        distanceCallbackProvider = ProvideImagesFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider);
        shortUrlCallbackProvider = ProvideEmailsFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider);
        imageUrlCallbackProvider = ProvideAboutsFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider);
        shareCallbackProvider = ProvideAddressesFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider);
        connectCallbackProvider = ProfileStoreFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider);
        logoutCallbackProvider = AccountStoreFactory2.create(builder.profileModule, priraliaApiProvider, userManagerProvider);
        voteCallbackProvider = SessionStoreFactory2.create(builder.profileModule, priraliaApiProvider, userManagerProvider);
        userCallbackProvider = CartHelperFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider);
        // The presenter factory takes every callback provider built above plus the Boolean. They
        // are passed in an order different from their assignment above, so check edits against the
        // factory's parameter list rather than against this file's order.
        profilePresenterProvider = MainPresenterFactory.create(builder.profileModule, pinListRequestProvider, accountCallbackProvider, favoritesCallbackProvider, profileCallbackProvider, imageUploadCallbackProvider, fileUploadCallbackProvider, emailCheckCallbackProvider, geocodeCallbackProvider, tokenCallbackProvider, translateCallbackProvider, imageUrlCallbackProvider, countryCallbackProvider, codeCallbackProvider, shortUrlCallbackProvider, shareCallbackProvider, distanceCallbackProvider, notifyCallbackProvider, connectCallbackProvider, logoutCallbackProvider, voteCallbackProvider, userCallbackProvider, sessionCheckCallbackProvider, ownProfileProvider);
        // The adapter provider depends only on the profile module and is injected next to the
        // presenter.
        adapterProvider = AdapterFactoryFactory.create(builder.profileModule);
        profileActivityMembersInjector = ProfileActivityMembersInjector.create(profilePresenterProvider, adapterProvider);
    }

    /**
     * Fills the activity's members through the injector built from the presenter and adapter
     * providers.
     */
    @Override
    public void inject(ProfileActivity activity) {
        profileActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {

        private ProfileModule profileModule;
        private ApplicationModule appModule;
        private DomainModule domainModule;

        private Builder() {
        }

        /**
         * The ProfileModule check runs first, so its IllegalStateException is thrown before any
         * default module is created. ApplicationModule and DomainModule then fall back to new
         * instances.
         */
        public ProfileInjector build() {
            if (profileModule == null) {
                throw new IllegalStateException(ProfileModule.class.getCanonicalName() + " must be set");
            }
            if (appModule == null) {
                appModule = new ApplicationModule();
            }
            if (domainModule == null) {
                domainModule = new DomainModule();
            }
            return new ProfileComponent(this);
        }

        /**
         * Null is rejected here through Preconditions.checkNotNull, and calling a setter again
         * replaces the earlier module.
         */
        public Builder appModule(ApplicationModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder profileModule(ProfileModule profileModule) {
            this.profileModule = Preconditions.checkNotNull(profileModule);
            return this;
        }

        public Builder domainModule(DomainModule domainModule) {
            this.domainModule = Preconditions.checkNotNull(domainModule);
            return this;
        }
    }
}
