/*
 * Dagger factory that asks PostDetailsModule.buildAdapter for a recycler adapter on each get() and
 * throws NullPointerException if the module returns null.
 */
package com.priralia.di.module;

import dagger.internal.Factory;

public final class ProvideAdapterFactory implements Factory<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> {
    private final PostDetailsModule module;

    public ProvideAdapterFactory(PostDetailsModule module) {  
        assert module != null;
        this.module = module;
    }

    @Override 
    public io.nlopez.smartadapters.adapters.RecyclerMultiAdapter get() {  
        // The module builds a new adapter per call, so two get() calls yield two separate
        // adapters.
        io.nlopez.smartadapters.adapters.RecyclerMultiAdapter provided = module.buildAdapter();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> create(PostDetailsModule module) {  
        return new ProvideAdapterFactory(module);
    }
}
