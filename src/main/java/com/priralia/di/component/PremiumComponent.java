/*
 * Supplies PremiumActivity with an ActivityView presenter provider whose only input is a
 * SignInCallback provider. That callback is built from the API client, the session store and an
 * IabHelper, and the IabHelper itself depends on an API key; all of these come from
 * ApplicationModule. Every provider except the presenter is wrapped with DoubleCheck, so each is
 * made once per component. Builder needs a PremiumModule and defaults the ApplicationModule.
 */
package com.priralia.di.component;

import com.priralia.activities.PremiumActivity;
import com.priralia.activities.PremiumActivityMembersInjector;
import com.priralia.di.module.ApplicationModule;
import com.priralia.di.module.DomainModule;
import com.priralia.di.module.PremiumModule;
import com.priralia.di.module.PremiumPresenterFactory;
import com.priralia.di.module.ProvideApiKeyFactory;
import com.priralia.di.module.ProvideBaseUrlFactory;
import com.priralia.di.module.ProvideIabHelperFactory;
import com.priralia.di.module.ProvidePriraliaApiFactory;
import com.priralia.di.module.ProvideUserManagerFactory;
import com.priralia.di.module.PremiumModelFactory;
import com.priralia.domain.callbacks.SignInCallback;
import com.priralia.mvp.view.ActivityView;
import com.priralia.sdk.network.payments.inappbilling.util.IabHelper;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dependency graph for {@link PremiumActivity}.
 */
public final class PremiumComponent implements PremiumInjector {

    private Provider<String> baseUrlProvider;
    private Provider<PriraliaApi2> priraliaApiProvider;
    private Provider<SessionStore> userManagerProvider;
    private Provider<String> apiKeyProvider;
    private Provider<IabHelper> iabHelperProvider;
    private Provider<SignInCallback> subscribeUseCaseProvider;
    private Provider<ActivityView> premiumPresenterProvider;
    private MembersInjector<PremiumActivity> premiumActivityMembersInjector;

    private PremiumComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The base URL must be in place before the API client, and the API key before the IabHelper,
     * since each factory receives the provider field as it stands when called.
     */
    private void initialize(Builder builder) {
        baseUrlProvider = DoubleCheck.provider(ProvideBaseUrlFactory.create(builder.appModule));
        priraliaApiProvider = DoubleCheck.provider(ProvidePriraliaApiFactory.create(builder.appModule, baseUrlProvider));
        userManagerProvider = DoubleCheck.provider(ProvideUserManagerFactory.create(builder.appModule));
        apiKeyProvider = DoubleCheck.provider(ProvideApiKeyFactory.create(builder.appModule));
        // The billing helper is cached, so the subscribe use case always holds the same IabHelper
        // for this component.
        iabHelperProvider = DoubleCheck.provider(ProvideIabHelperFactory.create(builder.appModule, apiKeyProvider));
        subscribeUseCaseProvider = DoubleCheck.provider(PremiumModelFactory.create(builder.premiumModule, priraliaApiProvider, userManagerProvider, iabHelperProvider));
        // The presenter provider is left unwrapped; it reaches the activity through the members
        // injector on the next line.
        premiumPresenterProvider = PremiumPresenterFactory.create(builder.premiumModule, subscribeUseCaseProvider);
        premiumActivityMembersInjector = PremiumActivityMembersInjector.create(premiumPresenterProvider);
    }

    @Override
    public void inject(PremiumActivity activity) {
        premiumActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {

        private ApplicationModule appModule;
        private PremiumModule premiumModule;

        private Builder() {
        }

        /**
         * Creates an ApplicationModule when none was given; a missing PremiumModule throws
         * IllegalStateException.
         */
        public PremiumInjector build() {
            if (appModule == null) {
                appModule = new ApplicationModule();
            }
            if (premiumModule == null) {
                throw new IllegalStateException(PremiumModule.class.getCanonicalName() + " must be set");
            }

            return new PremiumComponent(this);
        }

        /**
         * Null modules are rejected at once by Preconditions.checkNotNull, and a later call
         * replaces the earlier module.
         */
        public Builder appModule(ApplicationModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder premiumModule(PremiumModule premiumModule) {
            this.premiumModule = Preconditions.checkNotNull(premiumModule);
            return this;
        }

        /**
         * Only checks the DomainModule for null and then drops it; nothing in this graph is built
         * from a DomainModule.
         */
        @Deprecated
        public Builder domainModule(DomainModule domainModule) {
            Preconditions.checkNotNull(domainModule);
            return this;
        }

    }
}
