/*
 * Builds a BottomSheet by first pulling a View from the injected provider and handing it to
 * MapModule.provideBottomSheet. That method wraps the View in a cancelable sheet tied to the
 * fragment's activity.
 */
package com.priralia.di.module;

import android.view.View;

import com.kennyc.bottomsheet.BottomSheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BottomSheetFactory implements Factory<BottomSheet> {
  private final MapModule module;

  private final Provider<View> view;

  public BottomSheetFactory(
      MapModule module,
      Provider<View> view) {
    assert module != null;
    this.module = module;
    assert view != null;
    this.view = view;
  }

  @Override
  public BottomSheet get() {
    return getProxyBottomSheet();
  }

  /**
   * The view provider is asked again on every call, so each sheet gets whatever View that provider
   * yields at that moment.
   */
  public BottomSheet getProxyBottomSheet() {
    return Preconditions.checkNotNull(
        module.provideBottomSheet(view.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BottomSheet> create(
      MapModule module,
      Provider<View> view) {
    return new BottomSheetFactory(module, view);
  }
}
