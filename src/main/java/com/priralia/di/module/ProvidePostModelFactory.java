/*
 * Dagger factory that produces a ChatCallback on each get(). It passes the API client, session, a
 * string and the category from their providers to PostDetailsModule.createPostModel, which chooses
 * the implementation by category. A null result becomes a NullPointerException.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.ChatCallback;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvidePostModelFactory implements Factory<ChatCallback> {
    private final PostDetailsModule module;
    private final Provider<PriraliaApi2> networkProvider;
    private final Provider<SessionStore> sdkProvider;
    private final Provider<String> stringProvider;
    private final Provider<PinViewModel.Category> categoryProvider;

    public ProvidePostModelFactory(PostDetailsModule module
    , Provider<PriraliaApi2> networkProvider
    , Provider<SessionStore> sdkProvider
    , Provider<String> stringProvider
    , Provider<PinViewModel.Category> categoryProvider) {  
        // These asserts apply only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert networkProvider != null;
        this.networkProvider = networkProvider;
        assert sdkProvider != null;
        this.sdkProvider = sdkProvider;
        assert stringProvider != null;
        this.stringProvider = stringProvider;
        assert categoryProvider != null;
        this.categoryProvider = categoryProvider;
    }

    @Override 
    public ChatCallback get() {  
        // The string provider's value lands in createPostModel's postId parameter. With category
        // DEAL or DEAL_PROMO the result is a DealDetailPresenter bound to that string. With any
        // other category the string is read but the LostFoundDetailPresenter is built without it.
        ChatCallback provided = module.createPostModel(networkProvider.get(), sdkProvider.get(), stringProvider.get(), categoryProvider.get());
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<ChatCallback> create(PostDetailsModule module, Provider<PriraliaApi2> networkProvider, Provider<SessionStore> sdkProvider, Provider<String> stringProvider, Provider<PinViewModel.Category> categoryProvider) {  
        return new ProvidePostModelFactory(module, networkProvider, sdkProvider, stringProvider, categoryProvider);
    }
}
