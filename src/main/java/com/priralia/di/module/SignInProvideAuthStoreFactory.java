/*
 * Serves SessionCheckCallback to Dagger by delegating to SignInModule.provideSettings, which
 * builds a SignOutTask from the API and session store providers held here.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.SessionCheckCallback;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.sdk.network.priralia.PriraliaApi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SignInProvideAuthStoreFactory implements Factory<SessionCheckCallback> {
    private final SignInModule module;
    private final Provider<PriraliaApi2> networkApiProvider;
    private final Provider<SessionStore> sessionStoreProvider;

    public SignInProvideAuthStoreFactory(SignInModule module,
            Provider<PriraliaApi2> networkApiProvider, Provider<SessionStore> sessionStoreProvider) {  
        // The null checks apply only with assertions switched on. With them off, a null is stored
        // and fails on first use inside provide().
        assert module != null;
        this.module = module;
        assert networkApiProvider != null;
        this.networkApiProvider = networkApiProvider;
        assert sessionStoreProvider != null;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override 
    public SessionCheckCallback get() {
        return provide();
    }

    /**
     * Nothing is cached: each get() comes through here, fetches both dependencies and yields a new
     * SignOutTask. A null result is turned into a NullPointerException carrying the message below.
     */
    public SessionCheckCallback provide() {    
        return Preconditions.checkNotNull(
        module.provideSettings(networkApiProvider.get(), sessionStoreProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SessionCheckCallback> create(SignInModule module,
            Provider<PriraliaApi2> networkApiProvider, Provider<SessionStore> sessionStoreProvider) {  
        return new SignInProvideAuthStoreFactory(module, networkApiProvider, sessionStoreProvider);
    }
}
