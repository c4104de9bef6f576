/*
 * Dagger factory that produces an AlarmController from PostCreateModule.provideFormHandler on each
 * get(). The current category is fetched from its provider each time, and a null result is
 * rejected with a NullPointerException.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.AlarmController;
import com.priralia.mvp.viewmodels.PinViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideFormHandlerFactory implements Factory<AlarmController> {
    private final PostCreateModule module;
    private final Provider<PinViewModel.Category> categoryProvider;

    public ProvideFormHandlerFactory(PostCreateModule module
    , Provider<PinViewModel.Category> categoryProvider) {  
        // These asserts only take effect when assertions are enabled.
        assert module != null;
        this.module = module;
        assert categoryProvider != null;
        this.categoryProvider = categoryProvider;
    }

    @Override 
    public AlarmController get() {  
        // The category is fetched fresh on every call, so nothing from an earlier get() is reused
        // by this factory.
        AlarmController provided = module.provideFormHandler(categoryProvider.get());
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<AlarmController> create(PostCreateModule module, Provider<PinViewModel.Category> categoryProvider) {  
        return new ProvideFormHandlerFactory(module, categoryProvider);
    }
}
