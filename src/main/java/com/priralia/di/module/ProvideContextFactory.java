/*
 * Dagger Factory that exposes MainModule.getContext as Context, so the value returned is the
 * MainActivity the module was built with. The result is checked against null on every get().
 */
package com.priralia.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideContextFactory implements Factory<Context> {
  private final MainModule module;

  public ProvideContextFactory(MainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(MainModule module) {
    return new ProvideContextFactory(module);
  }
}
