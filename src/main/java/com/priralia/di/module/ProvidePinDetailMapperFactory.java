package com.priralia.di.module;

import com.priralia.domain.mapper.PinDetailMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePinDetailMapperFactory implements Factory<PinDetailMapper> {
  private final DomainModule module;

  public ProvidePinDetailMapperFactory(DomainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PinDetailMapper get() {
    return provide();
  }

  public PinDetailMapper provide() {
    return Preconditions.checkNotNull(module.provideUserStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PinDetailMapper> create(DomainModule module) {
    return new ProvidePinDetailMapperFactory(module);
  }
}
