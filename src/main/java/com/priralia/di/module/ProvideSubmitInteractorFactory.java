/*
 * Dagger factory that produces a PostSaveCallback on each get(). It passes the API client,
 * session, category and two mappers, one for lost-and-found details and one for deal responses, to
 * PostCreateModule.provideSubmitInteractor. Both mappers are fetched on every call regardless of
 * the category, and a null result is rejected with a NullPointerException.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.PostSaveCallback;
import com.priralia.domain.mapper.DealResponseMapper;
import com.priralia.domain.mapper.LostFoundDetailMapper;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideSubmitInteractorFactory implements Factory<PostSaveCallback> {
    private final PostCreateModule module;
    private final Provider<PriraliaApi2> networkProvider;
    private final Provider<SessionStore> sdkProvider;
    private final Provider<PinViewModel.Category> categoryProvider;
    private final Provider<LostFoundDetailMapper> lostFoundDetailMapperProvider;
    private final Provider<DealResponseMapper> dealResponseMapperProvider;

    public ProvideSubmitInteractorFactory(PostCreateModule module
    , Provider<PriraliaApi2> networkProvider
    , Provider<SessionStore> sdkProvider
    , Provider<PinViewModel.Category> categoryProvider
    , Provider<LostFoundDetailMapper> lostFoundDetailMapperProvider
    , Provider<DealResponseMapper> dealResponseMapperProvider) {  
        // These asserts are active only when assertions are enabled; otherwise a null provider is
        // detected only when get() calls it.
        assert module != null;
        this.module = module;
        assert networkProvider != null;
        this.networkProvider = networkProvider;
        assert sdkProvider != null;
        this.sdkProvider = sdkProvider;
        assert categoryProvider != null;
        this.categoryProvider = categoryProvider;
        assert lostFoundDetailMapperProvider != null;
        this.lostFoundDetailMapperProvider = lostFoundDetailMapperProvider;
        assert dealResponseMapperProvider != null;
        this.dealResponseMapperProvider = dealResponseMapperProvider;
    }

    @Override 
    public PostSaveCallback get() {  
        // The providers are read left to right: API client, session, category, lost-and-found
        // mapper, then deal mapper. A failure in one provider stops the later ones from being
        // called, and the module is never reached.
        PostSaveCallback provided = module.provideSubmitInteractor(networkProvider.get(), sdkProvider.get(), categoryProvider.get(), lostFoundDetailMapperProvider.get(), dealResponseMapperProvider.get());
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Static entry point taking the same providers in the same order as the constructor.
     */
    public static Factory<PostSaveCallback> create(PostCreateModule module, Provider<PriraliaApi2> networkProvider, Provider<SessionStore> sdkProvider, Provider<PinViewModel.Category> categoryProvider, Provider<LostFoundDetailMapper> lostFoundDetailMapperProvider, Provider<DealResponseMapper> dealResponseMapperProvider) {  
        return new ProvideSubmitInteractorFactory(module, networkProvider, sdkProvider, categoryProvider, lostFoundDetailMapperProvider, dealResponseMapperProvider);
    }
}
