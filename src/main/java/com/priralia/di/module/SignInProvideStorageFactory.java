/*
 * Provides ProfileUpdateCallback to Dagger via SignInModule.provideStorage. That method needs only
 * the session store, so this factory keeps a single provider besides the module.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.ProfileUpdateCallback;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SignInProvideStorageFactory implements Factory<ProfileUpdateCallback> {
    private final SignInModule module;
    private final Provider<SessionStore> sessionStoreProvider;

    public SignInProvideStorageFactory(SignInModule module, Provider<SessionStore> sessionStoreProvider) {  
        // Checked only when assertions are on; otherwise a null fails later in provide().
        assert module != null;
        this.module = module;
        assert sessionStoreProvider != null;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override 
    public ProfileUpdateCallback get() {
        return provide();
    }

    /**
     * Each call fetches the store and builds a new ProfileFlagTask; a null result throws
     * NullPointerException.
     */
    public ProfileUpdateCallback provide() {    
        return Preconditions.checkNotNull(
        module.provideStorage(sessionStoreProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProfileUpdateCallback> create(SignInModule module, Provider<SessionStore> sessionStoreProvider) {  
        return new SignInProvideStorageFactory(module, sessionStoreProvider);
    }
}
