/*
 * Provides the ItemMapper returned by DomainModule.provideSyncStore, with the module as its only
 * input.
 */
package com.priralia.di.module;

import com.priralia.domain.mapper.ItemMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideItemMapperFactory implements Factory<ItemMapper> {
  private final DomainModule module;

  public ProvideItemMapperFactory(DomainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ItemMapper get() {
    return provide();
  }

  public ItemMapper provide() {
    // No result is cached, so each get() is one call to provideSyncStore, and a null there throws.
    return Preconditions.checkNotNull(module.provideSyncStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ItemMapper> create(DomainModule module) {
    return new ProvideItemMapperFactory(module);
  }
}
