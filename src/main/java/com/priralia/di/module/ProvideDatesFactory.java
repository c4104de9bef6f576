/*
 * Yields a CountryCallback by calling ProfileModule.provideDates with a fresh PriraliaApi2 and
 * SessionStore from the two providers. The factory keeps no instance between calls, so every get()
 * fetches both dependencies and invokes the module again. A null from the module is converted into
 * a NullPointerException with a fixed message.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.CountryCallback;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.sdk.network.priralia.PriraliaApi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideDatesFactory implements Factory<CountryCallback> {
    private final ProfileModule domainModule;

    private final Provider<PriraliaApi2> priraliaApiProvider;

    private final Provider<SessionStore> userManagerProvider;

    public ProvideDatesFactory(ProfileModule domainModule, Provider<PriraliaApi2> priraliaApiProvider, Provider<SessionStore> userManagerProvider) {
        // With Java assertions disabled, these lines only store the arguments, and a null shows up
        // later as an exception inside get().
        assert domainModule != null;
        this.domainModule = domainModule;
        assert priraliaApiProvider != null;
        this.priraliaApiProvider = priraliaApiProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public CountryCallback get() {
        return provideDates();
    }

    public CountryCallback provideDates() {
        CountryCallback provided = domainModule.provideDates(priraliaApiProvider.get(), userManagerProvider.get());
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor, taking the same three arguments.
     */
    public static Factory<CountryCallback> create(ProfileModule domainModule, Provider<PriraliaApi2> priraliaApiProvider, Provider<SessionStore> userManagerProvider) {
        return new ProvideDatesFactory(domainModule, priraliaApiProvider, userManagerProvider);
    }
}
