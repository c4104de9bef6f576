/*
 * Assembles what a MainActivity receives: a MainView presenter and a ShowcaseHelper. The
 * SessionStore provider is created first and is shared by the presenter and by every callback
 * except the UnsubscribeCallback. The cached PriraliaApi2, built from a cached String, feeds the
 * login, session check, profile, location and notifications callbacks. A separate chain builds the
 * showcase helper from ShowcasePrefs, a Context and a ShowcaseConfig. The Builder requires a
 * MainModule and defaults the ApplicationModule and DomainModule.
 */
package com.priralia.di.component;

import android.content.Context;

import com.priralia.activities.MainActivity;
import com.priralia.activities.MainActivityInjector;
import com.priralia.di.module.ApplicationModule;
import com.priralia.di.module.DomainModule;
import com.priralia.di.module.ListRepositoryFactory;
import com.priralia.di.module.LocationRepositoryFactory;
import com.priralia.di.module.MainModule;
import com.priralia.di.module.PresenterFactory;
import com.priralia.di.module.ProvideAccountUseCaseFactory;
import com.priralia.di.module.ProvideApplicationManagerFactory;
import com.priralia.di.module.ProvideBaseUrlFactory;
import com.priralia.di.module.ProvideBillingApiFactory;
import com.priralia.di.module.ProvideCartUseCaseFactory;
import com.priralia.di.module.ProvideContextFactory;
import com.priralia.di.module.ProvideLocationApiClientFactory;
import com.priralia.di.module.ProvideLoginUseCaseFactory;
import com.priralia.di.module.ProvidePrefsUseCaseFactory;
import com.priralia.di.module.ProvideProfileUseCaseFactory;
import com.priralia.di.module.ProvideSettingsUseCaseFactory;
import com.priralia.di.module.ProvideShowcaserFactory;
import com.priralia.di.module.ProvideSmartLocationFactory;
import com.priralia.di.module.ProvideSyncUseCaseFactory;
import com.priralia.di.module.ProvidePriraliaApiFactory;
import com.priralia.di.module.ProvideUserManagerFactory;
import com.priralia.di.module.ProvideUserPinMapperFactory;
import com.priralia.di.module.SessionStoreFactory;
import com.priralia.di.module.ShowcaseFactory;
import com.priralia.di.module.TourFactory;
import com.priralia.domain.callbacks.ConnectCallback;
import com.priralia.domain.callbacks.DisconnectCallback;
import com.priralia.domain.callbacks.LocationProvider;
import com.priralia.domain.callbacks.NotificationsCallback;
import com.priralia.domain.callbacks.ProfileUpdateCallback;
import com.priralia.domain.callbacks.SessionCheckCallback;
import com.priralia.domain.callbacks.SubscribeCallback;
import com.priralia.domain.callbacks.UserDetailsLoader;
import com.priralia.domain.callbacks.UnsubscribeCallback;
import com.priralia.domain.mapper.UserDetailsMapper;
import com.priralia.domain.mapper.UserPinMapper;
import com.priralia.domain.prefs.ShowcasePrefs;
import com.priralia.helpers.ShowcaseHelper;
import com.priralia.mvp.view.MainView;
import com.priralia.sdk.chat.ChatStore;
import com.priralia.sdk.manager.ApplicationManager;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MainComponentImpl implements MainInjector {
  private Provider<SessionStore> userManagerProvider;

  private Provider<DisconnectCallback> settingsUseCaseProvider;

  private Provider<ProfileUpdateCallback> syncUseCaseProvider;

  private Provider<String> baseUrlProvider;

  private Provider<PriraliaApi2> apiProvider;

  private Provider<ConnectCallback> loginUseCaseProvider;

  private Provider<SessionCheckCallback> listRepositoryProvider;

  /**
   * Provides the UserDetailsMapper from DomainModule; the profile loader takes it as its fourth
   * input.
   */
  private Provider<UserDetailsMapper> sessionStoreProvider;

  private Provider<UserDetailsLoader> profileUseCaseProvider;

  private Provider<ApplicationManager> applicationManagerProvider;

  private Provider<SubscribeCallback> prefsUseCaseProvider;

  private Provider<io.nlopez.smartlocation.SmartLocation> smartLocationProvider;

  private Provider<LocationProvider> locationRepositoryProvider;

  /**
   * The DataStore provider is used only to build the ChatStore, and the ChatStore here reaches
   * only the notifications callback.
   */
  private Provider<com.datastore.core.DataStore> locationApiClientProvider;

  private Provider<ChatStore> billingApiProvider;

  private Provider<UserPinMapper> userPinMapperProvider;

  private Provider<NotificationsCallback> cartUseCaseProvider;

  /**
   * Built from MainModule alone, with no API or session input.
   */
  private Provider<UnsubscribeCallback> accountUseCaseProvider;

  private Provider<MainView> presenterProvider;

  /**
   * ShowcasePrefs come from ApplicationModule and, together with the ShowcaseConfig, are the
   * inputs to TourFactory.
   */
  private Provider<ShowcasePrefs> showcaserProvider;

  private Provider<Context> contextProvider;

  private Provider<uk.co.deanwild.materialshowcaseview.ShowcaseConfig> showcaseProvider;

  private Provider<ShowcaseHelper> showcaseHelperProvider;

  private MembersInjector<MainActivity> injector;

  private MainComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned strictly after the providers they take, because each create call
   * captures the current field values; the SessionStore comes first since most later lines depend
   * on it.
   */
  private void initialize(final Builder builder) {
    this.userManagerProvider =
        DoubleCheck.provider(ProvideUserManagerFactory.create(builder.appModule));

    // The settings and sync callbacks need only the session store, so they can be built before the
    // API chain exists.
    this.settingsUseCaseProvider =
        DoubleCheck.provider(
            ProvideSettingsUseCaseFactory.create(builder.mainModule, userManagerProvider));

    this.syncUseCaseProvider =
        DoubleCheck.provider(
            ProvideSyncUseCaseFactory.create(builder.mainModule, userManagerProvider));

    this.baseUrlProvider = DoubleCheck.provider(ProvideBaseUrlFactory.create(builder.appModule));

    // Cached, so every callback that takes this provider receives the same PriraliaApi2 instance
    // from get().
    this.apiProvider =
        DoubleCheck.provider(ProvidePriraliaApiFactory.create(builder.appModule, baseUrlProvider));

    this.loginUseCaseProvider =
        DoubleCheck.provider(
            ProvideLoginUseCaseFactory.create(builder.mainModule, apiProvider, userManagerProvider));

    this.listRepositoryProvider =
        DoubleCheck.provider(
            ListRepositoryFactory.create(builder.mainModule, apiProvider, userManagerProvider));

    this.sessionStoreProvider = DoubleCheck.provider(SessionStoreFactory.create(builder.networkModule));

    this.profileUseCaseProvider =
        DoubleCheck.provider(
            ProvideProfileUseCaseFactory.create(
                builder.mainModule, apiProvider, userManagerProvider, sessionStoreProvider));

    this.applicationManagerProvider =
        DoubleCheck.provider(ProvideApplicationManagerFactory.create(builder.appModule));

    this.prefsUseCaseProvider =
        DoubleCheck.provider(
            ProvidePrefsUseCaseFactory.create(builder.mainModule, userManagerProvider));

    // SmartLocation is cached and, in this graph, reaches only the LocationProvider callback.
    this.smartLocationProvider =
        DoubleCheck.provider(ProvideSmartLocationFactory.create(builder.appModule));

    this.locationRepositoryProvider =
        DoubleCheck.provider(
            LocationRepositoryFactory.create(
                builder.mainModule, apiProvider, userManagerProvider, smartLocationProvider));

    this.locationApiClientProvider =
        DoubleCheck.provider(ProvideLocationApiClientFactory.create(builder.appModule));

    this.billingApiProvider =
        DoubleCheck.provider(ProvideBillingApiFactory.create(builder.appModule, locationApiClientProvider));

    this.userPinMapperProvider =
        DoubleCheck.provider(ProvideUserPinMapperFactory.create(builder.networkModule));

    this.cartUseCaseProvider =
        DoubleCheck.provider(
            ProvideCartUseCaseFactory.create(
                builder.mainModule,
                apiProvider,
                userManagerProvider,
                billingApiProvider,
                userPinMapperProvider));

    this.accountUseCaseProvider =
        DoubleCheck.provider(ProvideAccountUseCaseFactory.create(builder.mainModule));

    // The presenter takes the SessionStore plus nine callback providers. It is the only member of
    // the presenter chain not wrapped in DoubleCheck, so each get() goes back to PresenterFactory.
    this.presenterProvider =
        PresenterFactory.create(
            builder.mainModule,
            userManagerProvider,
            settingsUseCaseProvider,
            syncUseCaseProvider,
            loginUseCaseProvider,
            listRepositoryProvider,
            profileUseCaseProvider,
            prefsUseCaseProvider,
            locationRepositoryProvider,
            cartUseCaseProvider,
            accountUseCaseProvider);

    this.showcaserProvider =
        DoubleCheck.provider(ProvideShowcaserFactory.create(builder.appModule));

    // The Context comes from MainModule rather than ApplicationModule and is used only by the
    // ShowcaseConfig provider.
    this.contextProvider = DoubleCheck.provider(ProvideContextFactory.create(builder.mainModule));

    this.showcaseProvider =
        DoubleCheck.provider(ShowcaseFactory.create(builder.mainModule, contextProvider));

    // Cached, so one ShowcaseHelper serves the whole life of this component.
    this.showcaseHelperProvider =
        DoubleCheck.provider(
            TourFactory.create(builder.mainModule, showcaserProvider, showcaseProvider));

    // Only the presenter and the showcase helper reach the activity; every other provider matters
    // only as an input to those two.
    this.injector = MainActivityInjector.create(presenterProvider, showcaseHelperProvider);
  }

  @Override
  public void inject(MainActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private MainModule mainModule;

    private ApplicationModule appModule;

    private DomainModule networkModule;

    private Builder() {}

    /**
     * If MainModule is missing, build() throws after appModule may already have been replaced by a
     * default on this builder, so a retry after setting mainModule keeps that default.
     */
    public MainInjector build() {
      if (appModule == null) {
        this.appModule = new ApplicationModule();
      }
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        this.networkModule = new DomainModule();
      }
      return new MainComponentImpl(this);
    }

    public Builder appModule(ApplicationModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    /**
     * The DomainModule set here backs both the UserDetailsMapper and the UserPinMapper providers;
     * null is rejected with NullPointerException.
     */
    public Builder domainModule(DomainModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
