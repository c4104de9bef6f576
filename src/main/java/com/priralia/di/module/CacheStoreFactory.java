/*
 * Supplies a DealResponseMapper through DomainModule.provideCacheStore. It creates a new mapper
 * per get call and throws NullPointerException if the module ever returns null.
 */
package com.priralia.di.module;

import com.priralia.domain.mapper.DealResponseMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheStoreFactory implements Factory<DealResponseMapper> {
  /**
   * Held for the factory's lifetime; it is the only source of instances.
   */
  private final DomainModule module;

  public CacheStoreFactory(DomainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DealResponseMapper get() {
    return getProxyCacheStore();
  }

  public DealResponseMapper getProxyCacheStore() {
    return Preconditions.checkNotNull(
        module.provideCacheStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DealResponseMapper> create(DomainModule module) {
    return new CacheStoreFactory(module);
  }
}
