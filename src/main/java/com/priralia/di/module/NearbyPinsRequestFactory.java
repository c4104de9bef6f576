/*
 * Creates the OwnPinsCallback for nearby pins. It takes an Intent from its provider and passes it
 * to NearbyPinsModule.provideSearchRequest, which wraps it in PinListUseCase.
 */
package com.priralia.di.module;

import android.content.Intent;

import com.priralia.domain.callbacks.OwnPinsCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NearbyPinsRequestFactory implements Factory<OwnPinsCallback> {
  private final NearbyPinsModule module;

  private final Provider<Intent> intentProvider;

  public NearbyPinsRequestFactory(NearbyPinsModule module, Provider<Intent> intentProvider) {
    // Null arguments are rejected here only when assertions are enabled. Otherwise the failure
    // moves to the first get().
    assert module != null;
    this.module = module;
    assert intentProvider != null;
    this.intentProvider = intentProvider;
  }

  @Override
  public OwnPinsCallback get() {
    return provide();
  }

  public OwnPinsCallback provide() {
    return Preconditions.checkNotNull(module.provideSearchRequest(intentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OwnPinsCallback> create(NearbyPinsModule module, Provider<Intent> intentProvider) {
    return new NearbyPinsRequestFactory(module, intentProvider);
  }
}
