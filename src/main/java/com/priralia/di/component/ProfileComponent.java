package com.priralia.di.component;

import android.content.Intent;

import com.priralia.activities.ProfileActivity;
import com.priralia.activities.ProfileActivityMembersInjector;
import com.priralia.di.module.ApplicationModule;
import com.priralia.di.module.CodeCallbackFactory;
import com.priralia.di.module.ConnectCallbackFactory;
import com.priralia.di.module.CountryCallbackFactory;
import com.priralia.di.module.DistanceCallbackFactory;
import com.priralia.di.module.DomainModule;
import com.priralia.di.module.EmailCheckCallbackFactory;
import com.priralia.di.module.FavoritesCallbackFactory;
import com.priralia.di.module.FavoritesStoreFactory;
import com.priralia.di.module.FileUploadCallbackFactory;
import com.priralia.di.module.GeocodeCallbackFactory;
import com.priralia.di.module.ImageCompressorFactory;
import com.priralia.di.module.ImageRepositoryFactory;
import com.priralia.di.module.ImageUrlCallbackFactory;
import com.priralia.di.module.LogoutCallbackFactory;
import com.priralia.di.module.NotificationSettingsStoreFactory;
import com.priralia.di.module.NotifyCallbackFactory;
import com.priralia.di.module.OwnProfileFlagFactory;
import com.priralia.di.module.PostCacheStoreFactory;
import com.priralia.di.module.PostDatabaseStoreFactory;
import com.priralia.di.module.PostPreferencesStoreFactory;
import com.priralia.di.module.PostRepositoryFactory;
import com.priralia.di.module.ProfileAccountFactory;
import com.priralia.di.module.ProfileAdapterFactory;
import com.priralia.di.module.ProfileCallbackFactory;
import com.priralia.di.module.ProfileImageUploadFactory;
import com.priralia.di.module.ProfileIntentFactory;
import com.priralia.di.module.ProfileModule;
import com.priralia.di.module.ProfilePinListFactory;
import com.priralia.di.module.ProfilePresenterFactory;
import com.priralia.di.module.ProfileShareCallbackFactory;
import com.priralia.di.module.ProfileStoreFactory;
import com.priralia.di.module.ProvideBaseUrlFactory;
import com.priralia.di.module.ProvidePriraliaApiFactory;
import com.priralia.di.module.ProvideUserManagerFactory;
import com.priralia.di.module.SessionCheckCallbackFactory;
import com.priralia.di.module.ShortUrlCallbackFactory;
import com.priralia.di.module.TokenCallbackFactory;
import com.priralia.di.module.TranslateCallbackFactory;
import com.priralia.di.module.UserCallbackFactory;
import com.priralia.di.module.VoteCallbackFactory;
import com.priralia.domain.callbacks.AccountCallback;
import com.priralia.domain.callbacks.CodeCallback;
import com.priralia.domain.callbacks.ConnectCallback;
import com.priralia.domain.callbacks.CountryCallback;
import com.priralia.domain.callbacks.DistanceCallback;
import com.priralia.domain.callbacks.EmailCheckCallback;
import com.priralia.domain.callbacks.FavoritesCallback;
import com.priralia.domain.callbacks.FileUploadCallback;
import com.priralia.domain.callbacks.GeocodeCallback;
import com.priralia.domain.callbacks.ImageUploadCallback;
import com.priralia.domain.callbacks.ImageUrlCallback;
import com.priralia.domain.callbacks.LogoutCallback;
import com.priralia.domain.callbacks.NotifyCallback;
import com.priralia.domain.callbacks.PinListRequest;
import com.priralia.domain.callbacks.ProfileCallback;
import com.priralia.domain.callbacks.SessionCheckCallback;
import com.priralia.domain.callbacks.ShareCallback;
import com.priralia.domain.callbacks.ShortUrlCallback;
import com.priralia.domain.callbacks.TokenCallback;
import com.priralia.domain.callbacks.TranslateCallback;
import com.priralia.domain.callbacks.UserCallback;
import com.priralia.domain.callbacks.VoteCallback;
import com.priralia.domain.images.ImageCompressor;
import com.priralia.domain.repositories.FavoritesStore;
import com.priralia.domain.repositories.ImageRepository;
import com.priralia.domain.repositories.NotificationSettingsStore;
import com.priralia.domain.repositories.PostCacheStore;
import com.priralia.domain.repositories.PostDatabaseStore;
import com.priralia.domain.repositories.PostPreferencesStore;
import com.priralia.domain.repositories.PostRepository;
import com.priralia.domain.repositories.ProfileStore;
import com.priralia.mvp.presenters.ProfilePresenter;
import com.priralia.sdk.network.priralia.PriraliaApi;
import com.priralia.sdk.session.UserManager;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dependency graph for {@link ProfileActivity}.
 */
public final class ProfileComponent implements ProfileInjector {

    private Provider<Intent> intentProvider;
    private Provider<String> baseUrlProvider;
    private Provider<PriraliaApi> priraliaApiProvider;
    private Provider<UserManager> userManagerProvider;
    private Provider<ProfileStore> profileStoreProvider;
    private Provider<Boolean> ownProfileProvider;
    private Provider<ProfileCallback> profileCallbackProvider;
    private Provider<AccountCallback> accountCallbackProvider;
    private Provider<PostCacheStore> postCacheStoreProvider;
    private Provider<PostDatabaseStore> postDatabaseStoreProvider;
    private Provider<PostPreferencesStore> postPreferencesStoreProvider;
    private Provider<PostRepository> postRepositoryProvider;
    private Provider<PinListRequest> pinListRequestProvider;
    private Provider<FavoritesStore> favoritesStoreProvider;
    private Provider<FavoritesCallback> favoritesCallbackProvider;
    private Provider<ImageRepository> imageRepositoryProvider;
    private Provider<ImageCompressor> imageCompressorProvider;
    private Provider<ImageUploadCallback> imageUploadCallbackProvider;
    private Provider<NotificationSettingsStore> notificationSettingsStoreProvider;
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
    private Provider<UserCallback> userCallbackProvider;
    private Provider<ProfilePresenter> profilePresenterProvider;
    private Provider<io.nlopez.smartadapters.a.a_2> adapterProvider;
    private MembersInjector<ProfileActivity> profileActivityMembersInjector;

    private ProfileComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        intentProvider = ProfileIntentFactory.create(builder.profileModule);
        baseUrlProvider = DoubleCheck.provider(ProvideBaseUrlFactory.create(builder.appModule));
        priraliaApiProvider = DoubleCheck.provider(ProvidePriraliaApiFactory.create(builder.appModule, baseUrlProvider));
        userManagerProvider = DoubleCheck.provider(ProvideUserManagerFactory.create(builder.appModule));
        profileStoreProvider = DoubleCheck.provider(ProfileStoreFactory.create(builder.domainModule));
        ownProfileProvider = DoubleCheck.provider(OwnProfileFlagFactory.create(builder.profileModule, intentProvider, userManagerProvider));
        profileCallbackProvider = ProfileCallbackFactory.create(builder.profileModule, intentProvider, priraliaApiProvider, userManagerProvider, profileStoreProvider, ownProfileProvider);
        accountCallbackProvider = ProfileAccountFactory.create(builder.profileModule, intentProvider, userManagerProvider, ownProfileProvider);
        postCacheStoreProvider = DoubleCheck.provider(PostCacheStoreFactory.create(builder.domainModule));
        postDatabaseStoreProvider = DoubleCheck.provider(PostDatabaseStoreFactory.create(builder.domainModule));
        postPreferencesStoreProvider = DoubleCheck.provider(PostPreferencesStoreFactory.create(builder.domainModule));
        postRepositoryProvider = DoubleCheck.provider(PostRepositoryFactory.create(builder.domainModule, postCacheStoreProvider, postDatabaseStoreProvider, postPreferencesStoreProvider));
        pinListRequestProvider = ProfilePinListFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider, postRepositoryProvider);
        favoritesStoreProvider = DoubleCheck.provider(FavoritesStoreFactory.create(builder.domainModule));
        favoritesCallbackProvider = FavoritesCallbackFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider, favoritesStoreProvider, ownProfileProvider);
        imageRepositoryProvider = DoubleCheck.provider(ImageRepositoryFactory.create(builder.domainModule));
        imageCompressorProvider = DoubleCheck.provider(ImageCompressorFactory.create(builder.domainModule));
        imageUploadCallbackProvider = ProfileImageUploadFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider, imageRepositoryProvider, imageCompressorProvider);
        notificationSettingsStoreProvider = DoubleCheck.provider(NotificationSettingsStoreFactory.create(builder.domainModule));
        notifyCallbackProvider = NotifyCallbackFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider, notificationSettingsStoreProvider);
        fileUploadCallbackProvider = FileUploadCallbackFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider);
        emailCheckCallbackProvider = EmailCheckCallbackFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider);
        codeCallbackProvider = CodeCallbackFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider);
        tokenCallbackProvider = TokenCallbackFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider);
        translateCallbackProvider = TranslateCallbackFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider);
        geocodeCallbackProvider = GeocodeCallbackFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider);
        countryCallbackProvider = CountryCallbackFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider);
        sessionCheckCallbackProvider = SessionCheckCallbackFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider);
        distanceCallbackProvider = DistanceCallbackFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider);
        shortUrlCallbackProvider = ShortUrlCallbackFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider);
        imageUrlCallbackProvider = ImageUrlCallbackFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider);
        shareCallbackProvider = ProfileShareCallbackFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider);
        connectCallbackProvider = ConnectCallbackFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider);
        logoutCallbackProvider = LogoutCallbackFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider);
        voteCallbackProvider = VoteCallbackFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider);
        userCallbackProvider = DoubleCheck.provider(UserCallbackFactory.create(builder.profileModule, priraliaApiProvider, userManagerProvider));
        profilePresenterProvider = ProfilePresenterFactory.create(builder.profileModule, profileCallbackProvider, accountCallbackProvider, pinListRequestProvider, favoritesCallbackProvider, imageUploadCallbackProvider, notifyCallbackProvider, fileUploadCallbackProvider, emailCheckCallbackProvider, codeCallbackProvider, tokenCallbackProvider, translateCallbackProvider, geocodeCallbackProvider, countryCallbackProvider, sessionCheckCallbackProvider, distanceCallbackProvider, shortUrlCallbackProvider, imageUrlCallbackProvider, shareCallbackProvider, connectCallbackProvider, logoutCallbackProvider, voteCallbackProvider, userCallbackProvider, ownProfileProvider);
        adapterProvider = ProfileAdapterFactory.create(builder.profileModule);
        profileActivityMembersInjector = ProfileActivityMembersInjector.create(profilePresenterProvider, adapterProvider);
    }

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

        public Builder setAppModule(ApplicationModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder setProfileModule(ProfileModule profileModule) {
            this.profileModule = Preconditions.checkNotNull(profileModule);
            return this;
        }

        public Builder setStorageModule(DomainModule domainModule) {
            this.domainModule = Preconditions.checkNotNull(domainModule);
            return this;
        }
    }
}
