/*
 * Dagger factory that supplies the post expired time as a String through
 * PostDetailsModule.readOptionalString.
 */
package com.priralia.di.module;

import android.content.Intent;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideStringFactory implements Factory<String> {
    private final PostDetailsModule module;
    private final Provider<Intent> intentProvider;

    public ProvideStringFactory(PostDetailsModule module
    , Provider<Intent> intentProvider) {  
        assert module != null;
        this.module = module;
        assert intentProvider != null;
        this.intentProvider = intentProvider;
    }

    @Override 
    public String get() {  
        // readOptionalString maps a missing expired time to "", so the null check below only trips
        // if that method changes.
        String provided = module.readOptionalString(intentProvider.get());
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<String> create(PostDetailsModule module, Provider<Intent> intentProvider) {  
        return new ProvideStringFactory(module, intentProvider);
    }
}
