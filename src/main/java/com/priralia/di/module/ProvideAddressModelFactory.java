/*
 * Dagger factory that produces a ConnectCallback on each get(). It passes the API client and
 * session from its providers to PostDetailsModule.createAddressModel and rejects a null result
 * with a NullPointerException.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.ConnectCallback;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideAddressModelFactory implements Factory<ConnectCallback> {
    private final PostDetailsModule module;
    private final Provider<PriraliaApi2> networkProvider;
    private final Provider<SessionStore> sdkProvider;

    public ProvideAddressModelFactory(PostDetailsModule module
    , Provider<PriraliaApi2> networkProvider
    , Provider<SessionStore> sdkProvider) {  
        // These asserts run only with assertions enabled; without them a null provider fails
        // later, in get().
        assert module != null;
        this.module = module;
        assert networkProvider != null;
        this.networkProvider = networkProvider;
        assert sdkProvider != null;
        this.sdkProvider = sdkProvider;
    }

    @Override 
    public ConnectCallback get() {  
        // Both providers are queried on every call, the API client first, and the module returns a
        // new LoggedInUseCase each time.
        ConnectCallback provided = module.createAddressModel(networkProvider.get(), sdkProvider.get());
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<ConnectCallback> create(PostDetailsModule module, Provider<PriraliaApi2> networkProvider, Provider<SessionStore> sdkProvider) {  
        return new ProvideAddressModelFactory(module, networkProvider, sdkProvider);
    }
}
