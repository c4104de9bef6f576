/*
 * Supplies the post category chosen by PostCreateModule.provideCategory: the report category if
 * there is one, else the edited post's category, else DEAL.
 */
package com.priralia.di.module;

import com.priralia.mvp.viewmodels.PinViewModel.Category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostCreateCategoryFactory implements Factory<Category> {
  private final PostCreateModule module;

  public PostCreateCategoryFactory(PostCreateModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Category get() {
    return provide();
  }

  public Category provide() {
    // The module re-reads the activity intent on every call, and a null result is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideCategory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Category> create(PostCreateModule module) {
    return new PostCreateCategoryFactory(module);
  }
}
