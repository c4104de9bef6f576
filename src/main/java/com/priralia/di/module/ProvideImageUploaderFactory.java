/*
 * Dagger factory that produces a MultiUploadCallback on each get() by passing the API client and
 * session from its providers to PostCreateModule.provideImageUploader. A null result is turned
 * into a NullPointerException rather than returned.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.MultiUploadCallback;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideImageUploaderFactory implements Factory<MultiUploadCallback> {
    private final PostCreateModule module;
    private final Provider<PriraliaApi2> networkProvider;
    private final Provider<SessionStore> sdkProvider;

    public ProvideImageUploaderFactory(PostCreateModule module
    , Provider<PriraliaApi2> networkProvider
    , Provider<SessionStore> sdkProvider) {  
        // These asserts run only when assertions are enabled; otherwise a null provider fails on
        // its first use in get().
        assert module != null;
        this.module = module;
        assert networkProvider != null;
        this.networkProvider = networkProvider;
        assert sdkProvider != null;
        this.sdkProvider = sdkProvider;
    }

    @Override 
    public MultiUploadCallback get() {  
        // The API client is requested before the session, and both are requested again on every
        // call.
        MultiUploadCallback provided = module.provideImageUploader(networkProvider.get(), sdkProvider.get());
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<MultiUploadCallback> create(PostCreateModule module, Provider<PriraliaApi2> networkProvider, Provider<SessionStore> sdkProvider) {  
        return new ProvideImageUploaderFactory(module, networkProvider, sdkProvider);
    }
}
