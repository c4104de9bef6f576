/*
 * Provides the PinListMapper2 returned by DomainModule.provideUserStore, calling the module anew
 * on each get().
 */
package com.priralia.di.module;

import com.priralia.domain.mapper.PinListMapper2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePinDetailMapperFactory implements Factory<PinListMapper2> {
  private final DomainModule module;

  public ProvidePinDetailMapperFactory(DomainModule module) {
    // Checked only when assertions are enabled. A null module otherwise fails later inside
    // provide().
    assert module != null;
    this.module = module;
  }

  @Override
  public PinListMapper2 get() {
    return provide();
  }

  public PinListMapper2 provide() {
    return Preconditions.checkNotNull(module.provideUserStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PinListMapper2> create(DomainModule module) {
    return new ProvidePinDetailMapperFactory(module);
  }
}
