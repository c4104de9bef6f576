/*
 * Dagger factory that hands out PostDetailsModule.getIntent, throwing NullPointerException when
 * the module has no intent to give.
 */
package com.priralia.di.module;

import android.content.Intent;

import dagger.internal.Factory;

public final class ProvideIntentFactory implements Factory<Intent> {
    private final PostDetailsModule module;

    public ProvideIntentFactory(PostDetailsModule module) {  
        assert module != null;
        this.module = module;
    }

    @Override 
    public Intent get() {  
        // Every intent-based factory in the post details graph draws from here, and the module
        // returns the same cached Intent after its first call.
        Intent provided = module.getIntent();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<Intent> create(PostDetailsModule module) {  
        return new ProvideIntentFactory(module);
    }
}
