/*
 * Exposes the activity's current Intent to the graph through NearbyPinsModule.provideIntent, so
 * the request factory can consume it.
 */
package com.priralia.di.module;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NearbyPinsIntentFactory implements Factory<Intent> {
  private final NearbyPinsModule module;

  public NearbyPinsIntentFactory(NearbyPinsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Intent get() {
    return provide();
  }

  public Intent provide() {
    // The intent is read from the activity at call time, not when this factory is created.
    return Preconditions.checkNotNull(module.provideIntent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Intent> create(NearbyPinsModule module) {
    return new NearbyPinsIntentFactory(module);
  }
}
