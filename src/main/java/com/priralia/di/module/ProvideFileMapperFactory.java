/*
 * Provides the FileMapper that DomainModule.provideAppStore returns, calling it afresh on every
 * get().
 */
package com.priralia.di.module;

import com.priralia.domain.mapper.FileMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFileMapperFactory implements Factory<FileMapper> {
  private final DomainModule module;

  public ProvideFileMapperFactory(DomainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FileMapper get() {
    return provide();
  }

  public FileMapper provide() {
    // checkNotNull rejects a null return with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideAppStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileMapper> create(DomainModule module) {
    return new ProvideFileMapperFactory(module);
  }
}
