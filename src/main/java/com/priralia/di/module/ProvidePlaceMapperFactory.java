/*
 * Provides the PlaceMapper returned by DomainModule.provideLogStore, with the module as its only
 * dependency.
 */
package com.priralia.di.module;

import com.priralia.domain.mapper.PlaceMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePlaceMapperFactory implements Factory<PlaceMapper> {
  private final DomainModule module;

  public ProvidePlaceMapperFactory(DomainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PlaceMapper get() {
    return provide();
  }

  public PlaceMapper provide() {
    // Each get() calls provideLogStore once, and a null result throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideLogStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlaceMapper> create(DomainModule module) {
    return new ProvidePlaceMapperFactory(module);
  }
}
