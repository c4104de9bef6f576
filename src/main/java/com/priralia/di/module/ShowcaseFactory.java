package com.priralia.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.deanwild.materialshowcaseview.h;

public final class ShowcaseFactory implements Factory<h> {
  private final MainModule module;

  private final Provider<Context> context;

  public ShowcaseFactory(
      MainModule module,
      Provider<Context> context) {
    assert module != null;
    this.module = module;
    assert context != null;
    this.context = context;
  }

  @Override
  public h get() {
    return getProxyShowcase();
  }

  public h getProxyShowcase() {
    return Preconditions.checkNotNull(
        module.createShowcase(context.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<h> create(
      MainModule module,
      Provider<Context> context) {
    return new ShowcaseFactory(module, context);
  }
}
