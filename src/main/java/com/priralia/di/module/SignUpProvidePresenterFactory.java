/*
 * Gives Dagger a UserDetailsLoader for the sign-up screen by delegating to
 * SignUpModule.provideUserDetails. The API, session store and mapper it needs are drawn from three
 * providers.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.UserDetailsLoader;
import com.priralia.domain.mapper.UserDetailsMapper;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.sdk.network.priralia.PriraliaApi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SignUpProvidePresenterFactory implements Factory<UserDetailsLoader> {
    private final SignUpModule module;
    private final Provider<PriraliaApi2> networkApiProvider;
    private final Provider<SessionStore> sessionStoreProvider;
    private final Provider<UserDetailsMapper> userDetailsMapperProvider;

    public SignUpProvidePresenterFactory(SignUpModule module,
            Provider<PriraliaApi2> networkApiProvider, Provider<SessionStore> sessionStoreProvider,
            Provider<UserDetailsMapper> userDetailsMapperProvider) {  
        // These four checks run only when assertions are enabled. Without them, a null module or
        // provider is stored and causes a NullPointerException on the first get().
        assert module != null;
        this.module = module;
        assert networkApiProvider != null;
        this.networkApiProvider = networkApiProvider;
        assert sessionStoreProvider != null;
        this.sessionStoreProvider = sessionStoreProvider;
        assert userDetailsMapperProvider != null;
        this.userDetailsMapperProvider = userDetailsMapperProvider;
    }

    @Override 
    public UserDetailsLoader get() {
        return provide();
    }

    /**
     * Providers are queried left to right on each call, so every get() makes three dependency
     * lookups and creates one new UserDetailsPresenter. checkNotNull converts a null module result
     * into NullPointerException.
     */
    public UserDetailsLoader provide() {    
        return Preconditions.checkNotNull(
        module.provideUserDetails(networkApiProvider.get(),
        sessionStoreProvider.get(), userDetailsMapperProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Mirrors the constructor and passes its parameters through unchanged.
     */
    public static Factory<UserDetailsLoader> create(SignUpModule module,
            Provider<PriraliaApi2> networkApiProvider, Provider<SessionStore> sessionStoreProvider,
            Provider<UserDetailsMapper> userDetailsMapperProvider) {  
        return new SignUpProvidePresenterFactory(module,
        networkApiProvider, sessionStoreProvider, userDetailsMapperProvider);
    }
}
