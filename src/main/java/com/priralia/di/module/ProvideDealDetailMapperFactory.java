/*
 * Provides the DealDetailMapper returned by DomainModule.provideDeviceStore, the factory's only
 * dependency.
 */
package com.priralia.di.module;

import com.priralia.domain.mapper.DealDetailMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideDealDetailMapperFactory implements Factory<DealDetailMapper> {
  private final DomainModule module;

  public ProvideDealDetailMapperFactory(DomainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DealDetailMapper get() {
    return provide();
  }

  public DealDetailMapper provide() {
    // The module method is called again on each get(), and whether that yields the same mapper is
    // up to the module. A null throws NullPointerException.
    return Preconditions.checkNotNull(module.provideDeviceStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DealDetailMapper> create(DomainModule module) {
    return new ProvideDealDetailMapperFactory(module);
  }
}
