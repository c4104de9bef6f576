/*
 * Assembles the object graph for the sign-in screen and injects it into a SignInActivity. A
 * Builder collects three modules, requiring SignInModule and defaulting the other two. The private
 * constructor then runs initialize, which wraps each module factory in a Provider and chains them:
 * the API client and SessionStore feed the sign-in callbacks, and those callbacks feed the
 * SignInView presenter. Most providers are wrapped in DoubleCheck, so each component instance
 * reuses one object per binding. The presenter, sign-in request and Google sign-in providers build
 * a new object on every get. Call inject only on a component returned by build.
 */
package com.priralia.di.component;

import com.priralia.activities.SignInActivity;
import com.priralia.activities.SignInActivityMembersInjector;
import com.priralia.di.module.ApplicationModule;
import com.priralia.di.module.DomainModule;
import com.priralia.di.module.ProvideBaseUrlFactory;
import com.priralia.di.module.ProvidePriraliaApiFactory;
import com.priralia.di.module.ProvideUserManagerFactory;
import com.priralia.di.module.SessionStoreFactory;
import com.priralia.di.module.SignInModule;
import com.priralia.di.module.SignInProvideAccountRepositoryFactory;
import com.priralia.di.module.SignInProvideAuthServiceFactory;
import com.priralia.di.module.SignInProvideAuthStoreFactory;
import com.priralia.di.module.SignInProvideGoogleSignInFactory;
import com.priralia.di.module.SignInProvideLoginRequestFactory;
import com.priralia.di.module.SignInProvidePresenterFactory;
import com.priralia.di.module.SignInProvideProfileRequestFactory;
import com.priralia.di.module.SignInProvideSessionStoreFactory;
import com.priralia.di.module.SignInProvideSignInRequestFactory;
import com.priralia.di.module.SignInProvideStorageFactory;
import com.priralia.di.module.SignInProvideUserServiceFactory;
import com.priralia.domain.callbacks.ConnectCallback;
import com.priralia.domain.callbacks.DeletePinCallback;
import com.priralia.domain.callbacks.GoogleLoginCallback;
import com.priralia.domain.callbacks.ProfileUpdateCallback;
import com.priralia.domain.callbacks.RefreshCallback;
import com.priralia.domain.callbacks.RegisterCallback;
import com.priralia.domain.callbacks.ResetPasswordCallback;
import com.priralia.domain.callbacks.SessionCallback;
import com.priralia.domain.callbacks.SessionCheckCallback;
import com.priralia.domain.callbacks.UserDetailsLoader;
import com.priralia.domain.mapper.UserDetailsMapper;
import com.priralia.mvp.view.SignInView;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SignInComponentImpl implements SignInInjector {
  /**
   * Created last in initialize from presenterProvider; inject delegates to it, so it stays null
   * until the constructor has finished.
   */
  private MembersInjector<SignInActivity> membersInjector;

  /**
   * Not wrapped in DoubleCheck, so every get builds a new SignInView from
   * SignInProvidePresenterFactory, though most of the callbacks it receives are shared per
   * component.
   */
  private Provider<SignInView> presenterProvider;

  /**
   * Field names do not follow the bound types: this one yields a DeletePinCallback, and
   * tokenProvider, networkStateProvider, sessionStoreProvider and the rest below must likewise be
   * read by their type parameter.
   */
  private Provider<DeletePinCallback> userServiceProvider;

  /**
   * Yields the String from ProvideBaseUrlFactory and is passed to the API factory, so it must be
   * assigned before apiProvider.
   */
  private Provider<String> tokenProvider;

  private Provider<PriraliaApi2> apiProvider;

  /**
   * Yields the SessionStore from ApplicationModule that most sign-in callbacks receive together
   * with the API client.
   */
  private Provider<SessionStore> networkStateProvider;

  private Provider<RegisterCallback> loginRequestProvider;

  /**
   * Left unscoped in initialize, so each get yields a fresh SessionCallback; the same holds for
   * googleSignInProvider below.
   */
  private Provider<SessionCallback> signInRequestProvider;

  private Provider<GoogleLoginCallback> googleSignInProvider;

  /**
   * Yields the UserDetailsMapper from DomainModule; only accountRepositoryProvider consumes it.
   */
  private Provider<UserDetailsMapper> sessionStoreProvider;

  private Provider<ProfileUpdateCallback> storageProvider;

  private Provider<RefreshCallback> profileRequestProvider;

  private Provider<ResetPasswordCallback> userSessionProvider;

  private Provider<UserDetailsLoader> accountRepositoryProvider;

  private Provider<ConnectCallback> authServiceProvider;

  private Provider<SessionCheckCallback> authStoreProvider;

  /**
   * Reached only through Builder.build, which has already checked or defaulted every module; the
   * assert runs only when the JVM has assertions enabled.
   */
  private SignInComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each factory stores the Provider references it is given at create
   * time. A field read before its assignment would be captured as null and fail only later, at
   * get. So the base URL comes before the API, the API and SessionStore come before the callbacks,
   * all callbacks come before the presenter, and the presenter comes before the members injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Needs no other binding, so it can be created first; DoubleCheck makes the
    // ResetPasswordCallback a single instance per component.
    this.userSessionProvider =
        DoubleCheck.provider(
            SignInProvideSessionStoreFactory.create(builder.applicationModule));

    // DoubleCheck caches the first result, so the base URL is computed once per component.
    this.tokenProvider = DoubleCheck.provider(ProvideBaseUrlFactory.create(builder.appModule));

    // Consumes tokenProvider, so the API client is built on first use and then shared by every
    // callback below.
    this.apiProvider =
        DoubleCheck.provider(
            ProvidePriraliaApiFactory.create(builder.appModule, tokenProvider));

    this.networkStateProvider =
        DoubleCheck.provider(ProvideUserManagerFactory.create(builder.appModule));

    // Shared RegisterCallback built from the API client and SessionStore; both must already be
    // assigned above.
    this.loginRequestProvider =
        DoubleCheck.provider(
            SignInProvideLoginRequestFactory.create(
                builder.applicationModule, apiProvider, networkStateProvider));

    // Plain factory without DoubleCheck, so each presenter built gets its own SessionCallback.
    this.signInRequestProvider =
        SignInProvideSignInRequestFactory.create(
            builder.applicationModule, apiProvider, networkStateProvider);

    this.googleSignInProvider =
        SignInProvideGoogleSignInFactory.create(
            builder.applicationModule, apiProvider, networkStateProvider);

    // Comes from DomainModule, which build replaces with a new instance when none was set.
    this.sessionStoreProvider =
        DoubleCheck.provider(SessionStoreFactory.create(builder.networkModule));

    // The only callback that also takes the UserDetailsMapper, so it must follow
    // sessionStoreProvider.
    this.accountRepositoryProvider =
        DoubleCheck.provider(
            SignInProvideAccountRepositoryFactory.create(
                builder.applicationModule, apiProvider, networkStateProvider, sessionStoreProvider));

    // Takes only the API client, not the SessionStore.
    this.userServiceProvider =
        DoubleCheck.provider(
            SignInProvideUserServiceFactory.create(builder.applicationModule, apiProvider));

    this.profileRequestProvider =
        DoubleCheck.provider(
            SignInProvideProfileRequestFactory.create(builder.applicationModule, apiProvider, networkStateProvider));

    // Takes only the SessionStore.
    this.storageProvider =
        DoubleCheck.provider(
            SignInProvideStorageFactory.create(builder.applicationModule, networkStateProvider));

    this.authServiceProvider =
        DoubleCheck.provider(
            SignInProvideAuthServiceFactory.create(builder.applicationModule, apiProvider, networkStateProvider));

    this.authStoreProvider =
        DoubleCheck.provider(
            SignInProvideAuthStoreFactory.create(builder.applicationModule, apiProvider, networkStateProvider));

    // Ten callback providers go to the presenter factory in this order. Because this provider is
    // not cached, each get asks these providers again: the scoped ones return their cached object
    // and the two unscoped ones build a new one.
    this.presenterProvider =
        SignInProvidePresenterFactory.create(
            builder.applicationModule,
            userSessionProvider,
            loginRequestProvider,
            signInRequestProvider,
            googleSignInProvider,
            accountRepositoryProvider,
            userServiceProvider,
            profileRequestProvider,
            storageProvider,
            authServiceProvider,
            authStoreProvider);

    // Captures presenterProvider, which is why it is built last.
    this.membersInjector = SignInActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(SignInActivity activity) {
    // Delegates to the members injector, so each call goes through presenterProvider, which is
    // uncached.
    membersInjector.injectMembers(activity);
  }

  /**
   * Collects the modules for one component; setters can be chained, and a later call replaces an
   * earlier value.
   */
  public static final class Builder {
    /**
     * Required: build throws IllegalStateException if it was never set.
     */
    private SignInModule applicationModule;

    private ApplicationModule appModule;

    private DomainModule networkModule;

    private Builder() {
    }

    /**
     * Fails fast without SignInModule, which has no default. When ApplicationModule or
     * DomainModule is absent, it fills it with a new no-argument instance. Each call to build
     * creates a separate component with its own cached objects.
     */
    public SignInInjector build() {
      if (applicationModule == null) {
        throw new IllegalStateException(SignInModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        this.appModule = new ApplicationModule();
      }
      if (networkModule == null) {
        this.networkModule = new DomainModule();
      }
      return new SignInComponentImpl(this);
    }

    /**
     * checkNotNull throws NullPointerException on null, so an unset module is represented only by
     * never calling this setter.
     */
    public Builder appModule(ApplicationModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * The only module build cannot default, so this setter must run before build.
     */
    public Builder signInModule(SignInModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Optional; without it build supplies a new DomainModule.
     */
    public Builder domainModule(DomainModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
