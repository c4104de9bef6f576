/*
 * Dagger factory that reads the post category from the intent. It chains the intent provider into
 * PostDetailsModule.readCategory and throws NullPointerException when no category comes back.
 */
package com.priralia.di.module;

import android.content.Intent;

import com.priralia.mvp.viewmodels.PinViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideCategoryFactory implements Factory<PinViewModel.Category> {
    private final PostDetailsModule module;
    private final Provider<Intent> intentProvider;

    public ProvideCategoryFactory(PostDetailsModule module
    , Provider<Intent> intentProvider) {  
        assert module != null;
        this.module = module;
        assert intentProvider != null;
        this.intentProvider = intentProvider;
    }

    @Override 
    public PinViewModel.Category get() {  
        // A null category stops here with an exception, so factories that take this value as their
        // category provider never see null from it.
        PinViewModel.Category provided = module.readCategory(intentProvider.get());
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<PinViewModel.Category> create(PostDetailsModule module, Provider<Intent> intentProvider) {  
        return new ProvideCategoryFactory(module, intentProvider);
    }
}
