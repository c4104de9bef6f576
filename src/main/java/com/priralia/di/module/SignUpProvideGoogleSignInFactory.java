/*
 * Lets Dagger obtain a BusinessRegistrationCallback by calling SignUpModule.provideCreatePost.
 * That method builds a BusinessRegistrationTask from the API and session store supplied by the two
 * providers held here.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.BusinessRegistrationCallback;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.sdk.network.priralia.PriraliaApi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SignUpProvideGoogleSignInFactory implements Factory<BusinessRegistrationCallback> {
    private final SignUpModule module;
    private final Provider<PriraliaApi2> networkApiProvider;
    private final Provider<SessionStore> sessionStoreProvider;

    public SignUpProvideGoogleSignInFactory(SignUpModule module,
            Provider<PriraliaApi2> networkApiProvider, Provider<SessionStore> sessionStoreProvider) {  
        // The JVM skips assert statements unless assertions are enabled. In that case a null is
        // accepted here and only fails once provide() uses it.
        assert module != null;
        this.module = module;
        assert networkApiProvider != null;
        this.networkApiProvider = networkApiProvider;
        assert sessionStoreProvider != null;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override 
    public BusinessRegistrationCallback get() {
        return provide();
    }

    /**
     * Every call fetches the API, then the store, and returns a new task. A null from the module
     * throws NullPointerException with the message below instead of reaching the injection site.
     */
    public BusinessRegistrationCallback provide() {    
        return Preconditions.checkNotNull(
        module.provideCreatePost(networkApiProvider.get(), sessionStoreProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BusinessRegistrationCallback> create(SignUpModule module,
            Provider<PriraliaApi2> networkApiProvider, Provider<SessionStore> sessionStoreProvider) {  
        return new SignUpProvideGoogleSignInFactory(module, networkApiProvider, sessionStoreProvider);
    }
}
