/*
 * Provides the LostFoundMapper returned by DomainModule.provideFileStore. The pin-list mapper
 * factory takes a LostFoundMapper as its second input.
 */
package com.priralia.di.module;

import com.priralia.domain.mapper.LostFoundMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideLostFoundMapperFactory implements Factory<LostFoundMapper> {
  private final DomainModule module;

  public ProvideLostFoundMapperFactory(DomainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LostFoundMapper get() {
    return provide();
  }

  public LostFoundMapper provide() {
    // Calls provideFileStore afresh on each get(), and a null result throws.
    return Preconditions.checkNotNull(module.provideFileStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LostFoundMapper> create(DomainModule module) {
    return new ProvideLostFoundMapperFactory(module);
  }
}
