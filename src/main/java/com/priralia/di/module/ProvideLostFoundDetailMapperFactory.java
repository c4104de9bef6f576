/*
 * Provides the LostFoundDetailMapper from DomainModule.provideGeoStore.
 * PostCreateModule.provideSubmitInteractor takes this type as a parameter.
 */
package com.priralia.di.module;

import com.priralia.domain.mapper.LostFoundDetailMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideLostFoundDetailMapperFactory implements Factory<LostFoundDetailMapper> {
  private final DomainModule module;

  public ProvideLostFoundDetailMapperFactory(DomainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LostFoundDetailMapper get() {
    return provide();
  }

  public LostFoundDetailMapper provide() {
    // Delegates each get() to provideGeoStore and throws NullPointerException if it yields null.
    return Preconditions.checkNotNull(module.provideGeoStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LostFoundDetailMapper> create(DomainModule module) {
    return new ProvideLostFoundDetailMapperFactory(module);
  }
}
