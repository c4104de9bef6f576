/*
 * Adapts SignInModule.provideAuthService to Dagger's Factory interface, so the component can
 * obtain a ConnectCallback built from the API and session store providers.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.ConnectCallback;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.sdk.network.priralia.PriraliaApi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SignInProvideAuthServiceFactory implements Factory<ConnectCallback> {
    private final SignInModule module;
    private final Provider<PriraliaApi2> networkApiProvider;
    private final Provider<SessionStore> sessionStoreProvider;

    public SignInProvideAuthServiceFactory(SignInModule module, Provider<PriraliaApi2> networkApiProvider, Provider<SessionStore> sessionStoreProvider) {  
        // These assertions guard the fields only when enabled at runtime. Otherwise a null
        // provider surfaces later, when provide() calls get() on it.
        assert module != null;
        this.module = module;
        assert networkApiProvider != null;
        this.networkApiProvider = networkApiProvider;
        assert sessionStoreProvider != null;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override 
    public ConnectCallback get() {
        return provide();
    }

    /**
     * Each call asks both providers again and builds a new LoggedInUseCase. If the module returns
     * null, checkNotNull throws NullPointerException instead of letting null be injected.
     */
    public ConnectCallback provide() {    
        return Preconditions.checkNotNull(
        module.provideAuthService(networkApiProvider.get(), sessionStoreProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConnectCallback> create(SignInModule module, Provider<PriraliaApi2> networkApiProvider, Provider<SessionStore> sessionStoreProvider) {  
        return new SignInProvideAuthServiceFactory(module, networkApiProvider, sessionStoreProvider);
    }
}
