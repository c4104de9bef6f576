/*
 * Assembles the object graph for the sign-up screen and injects it into a SignUpActivity. The
 * Builder requires a SignUpModule and defaults ApplicationModule and DomainModule. initialize then
 * chains the providers: the base URL feeds the API client, and the API client and SessionStore
 * feed the registration, upload, email-check and profile callbacks. All eight callbacks feed the
 * ListingView built by SearchStateProviderFactory. Every provider except that ListingView one is
 * wrapped in DoubleCheck, so each component holds one instance per binding, while the ListingView
 * is rebuilt on each get.
 */
package com.priralia.di.component;

import com.priralia.activities.SignUpActivity;
import com.priralia.activities.SignUpActivityMembersInjector;
import com.priralia.di.module.ApplicationModule;
import com.priralia.di.module.DomainModule;
import com.priralia.di.module.ProvideBaseUrlFactory;
import com.priralia.di.module.ProvideFileMapperFactory;
import com.priralia.di.module.ProvidePriraliaApiFactory;
import com.priralia.di.module.ProvideUserManagerFactory;
import com.priralia.di.module.SearchStateProviderFactory;
import com.priralia.di.module.SessionStoreFactory;
import com.priralia.di.module.SignUpModule;
import com.priralia.di.module.EmailCheckCallbackProviderFactory;
import com.priralia.di.module.FileUploadCallbackProviderFactory;
import com.priralia.di.module.SignUpProvideGoogleSignInFactory;
import com.priralia.di.module.SignUpProvideProfileRequestFactory;
import com.priralia.di.module.SignUpProvidePresenterFactory;
import com.priralia.di.module.SignUpProvideSignInRequestFactory;
import com.priralia.di.module.UpdateEventCallbackProviderFactory;
import com.priralia.di.module.UpdateProfileCallbackProviderFactory;
import com.priralia.domain.callbacks.PersonalRegistrationCallback;
import com.priralia.domain.callbacks.BusinessRegistrationCallback;
import com.priralia.domain.callbacks.EmailCheckCallback;
import com.priralia.domain.callbacks.FileUploadCallback;
import com.priralia.domain.callbacks.RefreshCallback;
import com.priralia.domain.callbacks.UpdateEventCallback;
import com.priralia.domain.callbacks.UpdateProfileCallback;
import com.priralia.domain.callbacks.UserDetailsLoader;
import com.priralia.domain.mapper.FileMapper;
import com.priralia.domain.mapper.UserDetailsMapper;
import com.priralia.mvp.view.ListingView;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SignUpComponentImpl implements SignUpInjector {
  /**
   * Built from searchStateProvider as the last step of initialize and used by inject.
   */
  private MembersInjector<SignUpActivity> membersInjector;

  /**
   * The only unscoped provider in this component: each get builds a new ListingView from the
   * cached callbacks.
   */
  private Provider<ListingView> searchStateProvider;

  /**
   * Field names here follow a different scheme from the bound types: this one yields a
   * PersonalRegistrationCallback and presenterProvider yields a UserDetailsLoader, so read each
   * field by its type parameter.
   */
  private Provider<PersonalRegistrationCallback> signInRequestProvider;

  private Provider<BusinessRegistrationCallback> googleSignInProvider;

  private Provider<FileUploadCallback> fileUploadProvider;

  private Provider<RefreshCallback> profileRequestProvider;

  private Provider<UserDetailsLoader> presenterProvider;

  /**
   * Feeds ProvidePriraliaApiFactory, so it is assigned before apiProvider.
   */
  private Provider<String> baseUrlProvider;

  private Provider<PriraliaApi2> apiProvider;

  private Provider<SessionStore> networkStateProvider;

  private Provider<UserDetailsMapper> sessionStoreProvider;

  private Provider<EmailCheckCallback> emailCheckProvider;

  /**
   * Yields the FileMapper from DomainModule, used only by fileUploadProvider.
   */
  private Provider<FileMapper> fileMapperProvider;

  private Provider<UpdateEventCallback> updateEventProvider;

  private Provider<UpdateProfileCallback> updateProfileProvider;

  /**
   * Called only from Builder.build; the assert is checked only when JVM assertions are enabled.
   */
  private SignUpComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows the dependencies, because each factory keeps the Provider references
   * passed to create, and a field still null at that point would be stored as null. The two update
   * callbacks need only the module, so they can appear anywhere before searchStateProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Depends only on SignUpModule and is cached as one UpdateEventCallback per component.
    this.updateEventProvider = DoubleCheck.provider(UpdateEventCallbackProviderFactory.create(builder.signUpModule));

    this.baseUrlProvider = DoubleCheck.provider(ProvideBaseUrlFactory.create(builder.appModule));

    // Reads baseUrlProvider on first get, so that field must be assigned above.
    this.apiProvider =
        DoubleCheck.provider(
            ProvidePriraliaApiFactory.create(
                builder.appModule, baseUrlProvider));

    this.networkStateProvider =
        DoubleCheck.provider(ProvideUserManagerFactory.create(builder.appModule));

    // PersonalRegistrationCallback built from the shared API client and SessionStore.
    this.signInRequestProvider =
        DoubleCheck.provider(
            SignUpProvideSignInRequestFactory.create(
                builder.signUpModule, apiProvider, networkStateProvider));

    // Like updateEventProvider, takes no other binding.
    this.updateProfileProvider = DoubleCheck.provider(UpdateProfileCallbackProviderFactory.create(builder.signUpModule));

    this.googleSignInProvider =
        DoubleCheck.provider(
            SignUpProvideGoogleSignInFactory.create(
                builder.signUpModule, apiProvider, networkStateProvider));

    // UserDetailsMapper from DomainModule; presenterProvider below depends on it.
    this.sessionStoreProvider =
        DoubleCheck.provider(SessionStoreFactory.create(builder.networkModule));

    // Needs the mapper as well as the API client and SessionStore, so it follows
    // sessionStoreProvider.
    this.presenterProvider =
        DoubleCheck.provider(
            SignUpProvidePresenterFactory.create(
                builder.signUpModule, apiProvider, networkStateProvider, sessionStoreProvider));

    this.fileMapperProvider =
        DoubleCheck.provider(ProvideFileMapperFactory.create(builder.networkModule));

    // Needs fileMapperProvider, so it is placed after it.
    this.fileUploadProvider =
        DoubleCheck.provider(
            FileUploadCallbackProviderFactory.create(
                builder.signUpModule, apiProvider, networkStateProvider, fileMapperProvider));

    this.emailCheckProvider =
        DoubleCheck.provider(
            EmailCheckCallbackProviderFactory.create(builder.signUpModule, apiProvider, networkStateProvider));

    this.profileRequestProvider =
        DoubleCheck.provider(
            SignUpProvideProfileRequestFactory.create(builder.signUpModule, apiProvider, networkStateProvider));

    // Eight providers are handed over in this order; without DoubleCheck, each get asks them again
    // and receives their cached instances.
    this.searchStateProvider =
        SearchStateProviderFactory.create(
            builder.signUpModule,
            updateEventProvider,
            signInRequestProvider,
            updateProfileProvider,
            googleSignInProvider,
            presenterProvider,
            fileUploadProvider,
            emailCheckProvider,
            profileRequestProvider);

    // Captures searchStateProvider, which is why it is created last.
    this.membersInjector = SignUpActivityMembersInjector.create(searchStateProvider);
  }

  @Override
  public void inject(SignUpActivity activity) {
    // Fills the activity's injected members through searchStateProvider.
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SignUpModule signUpModule;

    private ApplicationModule appModule;

    private DomainModule networkModule;

    private Builder() {
    }

    /**
     * Throws IllegalStateException when SignUpModule is missing, and supplies new
     * ApplicationModule and DomainModule instances when those were not set. Separate build calls
     * produce separate components with separate caches.
     */
    public SignUpInjector build() {
      if (signUpModule == null) {
        throw new IllegalStateException(SignUpModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        this.appModule = new ApplicationModule();
      }
      if (networkModule == null) {
        this.networkModule = new DomainModule();
      }
      return new SignUpComponentImpl(this);
    }

    /**
     * Rejects null with NullPointerException and returns this for chaining.
     */
    public Builder appModule(ApplicationModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Required before build; a second call replaces the first module.
     */
    public Builder signUpModule(SignUpModule signUpModule) {
      this.signUpModule = Preconditions.checkNotNull(signUpModule);
      return this;
    }

    /**
     * Optional; build falls back to a new DomainModule.
     */
    public Builder domainModule(DomainModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
