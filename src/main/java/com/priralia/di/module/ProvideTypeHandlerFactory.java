/*
 * Dagger factory that produces a PostUpdateCallback from PostCreateModule.provideTypeHandler,
 * fetching the category from its provider on every get() and throwing NullPointerException on a
 * null result.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.PostUpdateCallback;
import com.priralia.mvp.viewmodels.PinViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideTypeHandlerFactory implements Factory<PostUpdateCallback> {
    private final PostCreateModule module;
    private final Provider<PinViewModel.Category> categoryProvider;

    public ProvideTypeHandlerFactory(PostCreateModule module
    , Provider<PinViewModel.Category> categoryProvider) {  
        // These asserts only run when assertions are enabled.
        assert module != null;
        this.module = module;
        assert categoryProvider != null;
        this.categoryProvider = categoryProvider;
    }

    @Override 
    public PostUpdateCallback get() {  
        // A new category value is requested on each call, so this factory keeps no state between
        // calls apart from its providers.
        PostUpdateCallback provided = module.provideTypeHandler(categoryProvider.get());
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<PostUpdateCallback> create(PostCreateModule module, Provider<PinViewModel.Category> categoryProvider) {  
        return new ProvideTypeHandlerFactory(module, categoryProvider);
    }
}
