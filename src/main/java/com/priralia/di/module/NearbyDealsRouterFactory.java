package com.priralia.di.module;

import com.priralia.domain.interactor.PinRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NearbyDealsRouterFactory implements Factory<PinRouter> {
  private final NearbyDealsModule module;

  public NearbyDealsRouterFactory(NearbyDealsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PinRouter get() {
    return provide();
  }

  public PinRouter provide() {
    return Preconditions.checkNotNull(module.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PinRouter> create(NearbyDealsModule module) {
    return new NearbyDealsRouterFactory(module);
  }
}
