/*
 * Dagger factory that produces a ReportCallback on each get(). It passes the API client, session
 * and category from its providers to PostDetailsModule.createLabelModel and turns a null result
 * into a NullPointerException.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.ReportCallback;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideLabelModelFactory implements Factory<ReportCallback> {
    private final PostDetailsModule module;
    private final Provider<PriraliaApi2> networkProvider;
    private final Provider<SessionStore> sdkProvider;
    private final Provider<PinViewModel.Category> categoryProvider;

    public ProvideLabelModelFactory(PostDetailsModule module
    , Provider<PriraliaApi2> networkProvider
    , Provider<SessionStore> sdkProvider
    , Provider<PinViewModel.Category> categoryProvider) {  
        // These asserts only take effect with assertions enabled; a null provider otherwise
        // surfaces later as a NullPointerException.
        assert module != null;
        this.module = module;
        assert networkProvider != null;
        this.networkProvider = networkProvider;
        assert sdkProvider != null;
        this.sdkProvider = sdkProvider;
        assert categoryProvider != null;
        this.categoryProvider = categoryProvider;
    }

    @Override 
    public ReportCallback get() {  
        // The providers are queried left to right on each call, the category last, and the module
        // returns a new CategoryPinUseCase bound to that category.
        ReportCallback provided = module.createLabelModel(networkProvider.get(), sdkProvider.get(), categoryProvider.get());
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Static entry point equivalent to the constructor.
     */
    public static Factory<ReportCallback> create(PostDetailsModule module, Provider<PriraliaApi2> networkProvider, Provider<SessionStore> sdkProvider, Provider<PinViewModel.Category> categoryProvider) {  
        return new ProvideLabelModelFactory(module, networkProvider, sdkProvider, categoryProvider);
    }
}
