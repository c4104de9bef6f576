/*
 * Provides the recycler adapter from PostsModule.provideAdapter; apart from the module it has no
 * dependencies.
 */
package com.priralia.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostsAdapterFactory implements Factory<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> {
  private final PostsModule module;

  public PostsAdapterFactory(PostsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public io.nlopez.smartadapters.adapters.RecyclerMultiAdapter get() {
    // Each get call invokes provideAdapter again; a null return raises a NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> create(PostsModule module) {
    return new PostsAdapterFactory(module);
  }
}
