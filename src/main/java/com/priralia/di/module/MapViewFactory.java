/*
 * Supplies a View by asking MapModule.provideView, which inflates a new dialog layout on each
 * call; a null result throws NullPointerException.
 */
package com.priralia.di.module;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapViewFactory implements Factory<View> {
  private final MapModule module;

  public MapViewFactory(MapModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public View get() {
    // No caching: each get inflates the layout again.
    return getProxyView();
  }

  public View getProxyView() {
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<View> create(MapModule module) {
    return new MapViewFactory(module);
  }
}
