/*
 * Exposes SignInModule.provideLoginRequest to Dagger as a Factory of RegisterCallback, backed by a
 * RememberedTokenTask created from the API and session store providers.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.RegisterCallback;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.sdk.network.priralia.PriraliaApi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SignInProvideLoginRequestFactory implements Factory<RegisterCallback> {
    private final SignInModule module;
    private final Provider<PriraliaApi2> networkApiProvider;
    private final Provider<SessionStore> sessionStoreProvider;

    public SignInProvideLoginRequestFactory(SignInModule module,
            Provider<PriraliaApi2> networkApiProvider, Provider<SessionStore> sessionStoreProvider) {  
        // Assertions are disabled by default in the JVM. In that case these lines only store the
        // references, and a null is caught only when provide() dereferences it.
        assert module != null;
        this.module = module;
        assert networkApiProvider != null;
        this.networkApiProvider = networkApiProvider;
        assert sessionStoreProvider != null;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override 
    public RegisterCallback get() {
        return provide();
    }

    /**
     * Every call re-reads both providers, API first, and returns a new task. A null from the
     * module throws NullPointerException with the message below rather than being injected.
     */
    public RegisterCallback provide() {    
        return Preconditions.checkNotNull(
        module.provideLoginRequest(networkApiProvider.get(), sessionStoreProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RegisterCallback> create(SignInModule module,
            Provider<PriraliaApi2> networkApiProvider, Provider<SessionStore> sessionStoreProvider) {  
        return new SignInProvideLoginRequestFactory(module, networkApiProvider, sessionStoreProvider);
    }
}
