/*
 * Builds a ShortUrlCallback through ProfileModule.provideEmails, giving it one PriraliaApi2 and
 * one SessionStore taken from the held providers at call time. No result is kept: each get()
 * queries both providers and calls the module anew. Preconditions.checkNotNull rejects a null
 * result with a NullPointerException.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.ShortUrlCallback;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.sdk.network.priralia.PriraliaApi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideEmailsFactory implements Factory<ShortUrlCallback> {
    private final ProfileModule domainModule;

    private final Provider<PriraliaApi2> priraliaApiProvider;

    private final Provider<SessionStore> userManagerProvider;

    public ProvideEmailsFactory(ProfileModule domainModule, Provider<PriraliaApi2> priraliaApiProvider, Provider<SessionStore> userManagerProvider) {
        // These null checks execute only when assertions are enabled; otherwise a null argument is
        // accepted here and fails at get().
        assert domainModule != null;
        this.domainModule = domainModule;
        assert priraliaApiProvider != null;
        this.priraliaApiProvider = priraliaApiProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public ShortUrlCallback get() {
        return provideEmails();
    }

    public ShortUrlCallback provideEmails() {
        // The API provider is read first and the session provider second, in the module method's
        // parameter order.
        ShortUrlCallback provided = domainModule.provideEmails(priraliaApiProvider.get(), userManagerProvider.get());
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ShortUrlCallback> create(ProfileModule domainModule, Provider<PriraliaApi2> priraliaApiProvider, Provider<SessionStore> userManagerProvider) {
        return new ProvideEmailsFactory(domainModule, priraliaApiProvider, userManagerProvider);
    }
}
