/*
 * Dagger Factory for SimpleView that calls ImagesModule.createPresenter on every get(). Each call
 * yields a new SimplePresenter wrapping the module's activity, and a null return throws
 * NullPointerException.
 */
package com.priralia.di.module;

import com.priralia.mvp.view.SimpleView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideImagesPresenterFactory implements Factory<SimpleView> {
  private final ImagesModule module;

  public ProvideImagesPresenterFactory(ImagesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SimpleView get() {
    return Preconditions.checkNotNull(
        module.createPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SimpleView> create(ImagesModule module) {
    return new ProvideImagesPresenterFactory(module);
  }
}
