/*
 * Exposes the posts activity's Intent through PostsModule.provideIntent.
 */
package com.priralia.di.module;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostsIntentFactory implements Factory<Intent> {
  private final PostsModule module;

  public PostsIntentFactory(PostsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Intent get() {
    // If getIntent yields null, checkNotNull throws a NullPointerException here instead of passing
    // null on.
    return Preconditions.checkNotNull(
        module.provideIntent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Intent> create(PostsModule module) {
    return new PostsIntentFactory(module);
  }
}
