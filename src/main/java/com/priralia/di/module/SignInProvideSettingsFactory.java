/*
 * Turns AddressListModule.provideAddressRenameUseCase into a Dagger Factory of
 * AddressRenameCallback, feeding it the API and session store from the two providers it holds. Its
 * module type is AddressListModule, not SignInModule.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.AddressRenameCallback;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.sdk.network.priralia.PriraliaApi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SignInProvideSettingsFactory implements Factory<AddressRenameCallback> {
    private final AddressListModule module;
    private final Provider<PriraliaApi2> networkApiProvider;
    private final Provider<SessionStore> sessionStoreProvider;

    public SignInProvideSettingsFactory(AddressListModule module,
            Provider<PriraliaApi2> networkApiProvider, Provider<SessionStore> sessionStoreProvider) {  
        // These assertions fire only when enabled. Otherwise a null module or provider surfaces as
        // a NullPointerException inside provide().
        assert module != null;
        this.module = module;
        assert networkApiProvider != null;
        this.networkApiProvider = networkApiProvider;
        assert sessionStoreProvider != null;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override 
    public AddressRenameCallback get() {
        return provide();
    }

    /**
     * Reads the API, then the session store, on every call and passes both to the module. Whatever
     * that method returns is handed on, and a null is rejected with NullPointerException.
     */
    public AddressRenameCallback provide() {    
        return Preconditions.checkNotNull(
        module.provideAddressRenameUseCase(networkApiProvider.get(), sessionStoreProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddressRenameCallback> create(AddressListModule module,
            Provider<PriraliaApi2> networkApiProvider, Provider<SessionStore> sessionStoreProvider) {  
        return new SignInProvideSettingsFactory(module, networkApiProvider, sessionStoreProvider);
    }
}
