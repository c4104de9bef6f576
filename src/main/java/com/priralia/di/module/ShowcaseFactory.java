/*
 * Supplies a ShowcaseConfig by fetching a Context from its provider and passing it to
 * MainModule.createShowcase on every get, rejecting a null result.
 */
package com.priralia.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public final class ShowcaseFactory implements Factory<ShowcaseConfig> {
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
  public ShowcaseConfig get() {
    return getProxyShowcase();
  }

  /**
   * The context is fetched anew each time, so the config is built with whichever Context the
   * provider currently returns; nothing is cached.
   */
  public ShowcaseConfig getProxyShowcase() {
    return Preconditions.checkNotNull(
        module.createShowcase(context.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShowcaseConfig> create(
      MainModule module,
      Provider<Context> context) {
    return new ShowcaseFactory(module, context);
  }
}
