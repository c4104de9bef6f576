/*
 * Wires the single presenter a ContactUsActivity needs as a chain. A cached String feeds
 * PriraliaApi2, which together with the SessionStore feeds a PasswordChangeCallback, which in turn
 * feeds the KeyValueView presenter. The Builder requires a ContactUsModule and defaults the
 * ApplicationModule. initialize must assign providers in this dependency order because each
 * factory captures the provider fields as they stand.
 */
package com.priralia.di.component;

import com.priralia.activities.ContactUsActivity;
import com.priralia.activities.ContactUsActivityMembersInjector;
import com.priralia.di.module.ApplicationModule;
import com.priralia.di.module.ContactUsModule;
import com.priralia.di.module.DomainModule;
import com.priralia.di.module.ProvideBaseUrlFactory;
import com.priralia.di.module.ProvideContactPresenterFactory;
import com.priralia.di.module.ProvideContactUseCaseFactory;
import com.priralia.di.module.ProvidePriraliaApiFactory;
import com.priralia.di.module.ProvideUserManagerFactory;
import com.priralia.domain.callbacks.PasswordChangeCallback;
import com.priralia.mvp.view.KeyValueView;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactUsComponentImpl implements ContactUsInjector {
  private Provider<String> baseUrlProvider;

  private Provider<PriraliaApi2> apiProvider;

  private Provider<SessionStore> userManagerProvider;

  private Provider<PasswordChangeCallback> contactUseCaseProvider;

  /**
   * Left uncached, so each get() goes back to ProvideContactPresenterFactory, while the callback
   * it receives is cached once per component.
   */
  private Provider<KeyValueView> presenterProvider;

  private MembersInjector<ContactUsActivity> injector;

  private ContactUsComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The base URL provider is assigned before the API provider that takes it; reversing the two
   * would pass null to ProvidePriraliaApiFactory.
   */
  private void initialize(final Builder builder) {
    this.baseUrlProvider = DoubleCheck.provider(ProvideBaseUrlFactory.create(builder.appModule));

    this.apiProvider =
        DoubleCheck.provider(ProvidePriraliaApiFactory.create(builder.appModule, baseUrlProvider));

    this.userManagerProvider =
        DoubleCheck.provider(ProvideUserManagerFactory.create(builder.appModule));

    this.contactUseCaseProvider =
        DoubleCheck.provider(
            ProvideContactUseCaseFactory.create(
                builder.contactUsModule, apiProvider, userManagerProvider));

    this.presenterProvider =
        ProvideContactPresenterFactory.create(builder.contactUsModule, contactUseCaseProvider);

    this.injector = ContactUsActivityMembersInjector.create(presenterProvider);
  }

  /**
   * Delegates to the members injector, whose only input is the presenter provider.
   */
  @Override
  public void inject(ContactUsActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private ContactUsModule contactUsModule;

    private ApplicationModule appModule;

    private Builder() {}

    /**
     * The ApplicationModule default is applied before the ContactUsModule check; a missing
     * ContactUsModule still throws IllegalStateException naming the module class.
     */
    public ContactUsInjector build() {
      if (appModule == null) {
        this.appModule = new ApplicationModule();
      }
      if (contactUsModule == null) {
        throw new IllegalStateException(ContactUsModule.class.getCanonicalName() + " must be set");
      }
      return new ContactUsComponentImpl(this);
    }

    public Builder appModule(ApplicationModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder contactUsModule(ContactUsModule contactUsModule) {
      this.contactUsModule = Preconditions.checkNotNull(contactUsModule);
      return this;
    }

    /**
     * Only null-checks its argument and returns the builder; the module is not stored, and no
     * provider in this graph takes a DomainModule.
     */
    @Deprecated
    public Builder domainModule(DomainModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
