/*
 * Dagger factory that produces a ProfileUpdateCallback on each get(). It hands the API client and
 * session from its providers to PostDetailsModule.createContactModel and throws
 * NullPointerException on a null result.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.ProfileUpdateCallback;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideContactModelFactory implements Factory<ProfileUpdateCallback> {
    private final PostDetailsModule module;
    private final Provider<PriraliaApi2> networkProvider;
    private final Provider<SessionStore> sdkProvider;

    public ProvideContactModelFactory(PostDetailsModule module
    , Provider<PriraliaApi2> networkProvider
    , Provider<SessionStore> sdkProvider) {  
        // These asserts are skipped unless assertions are enabled, in which case a null provider
        // is only caught when get() dereferences it.
        assert module != null;
        this.module = module;
        assert networkProvider != null;
        this.networkProvider = networkProvider;
        assert sdkProvider != null;
        this.sdkProvider = sdkProvider;
    }

    @Override 
    public ProfileUpdateCallback get() {  
        // Both providers are still invoked on every call, in argument order, before the module
        // builds a new ProfileFlagTask.
        ProfileUpdateCallback provided = module.createContactModel(networkProvider.get(), sdkProvider.get());
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<ProfileUpdateCallback> create(PostDetailsModule module, Provider<PriraliaApi2> networkProvider, Provider<SessionStore> sdkProvider) {  
        return new ProvideContactModelFactory(module, networkProvider, sdkProvider);
    }
}
