/*
 * Provides DeletePinCallback to Dagger through SignInModule.provideUserService. The result is an
 * ItemLoader that depends on the API alone, so no session store provider is held.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.DeletePinCallback;
import com.priralia.sdk.network.priralia.PriraliaApi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SignInProvideUserServiceFactory implements Factory<DeletePinCallback> {
    private final SignInModule module;
    private final Provider<PriraliaApi2> networkApiProvider;

    public SignInProvideUserServiceFactory(SignInModule module, Provider<PriraliaApi2> networkApiProvider) {  
        // Checked only when assertions are on; with them off, a null fails later in provide().
        assert module != null;
        this.module = module;
        assert networkApiProvider != null;
        this.networkApiProvider = networkApiProvider;
    }

    @Override 
    public DeletePinCallback get() {
        return provide();
    }

    /**
     * The API provider is queried on every call and a new ItemLoader is returned. checkNotNull
     * blocks a null module result.
     */
    public DeletePinCallback provide() {    
        return Preconditions.checkNotNull(
        module.provideUserService(networkApiProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeletePinCallback> create(SignInModule module, Provider<PriraliaApi2> networkApiProvider) {  
        return new SignInProvideUserServiceFactory(module, networkApiProvider);
    }
}
