/*
 * Supplies an AddressMapper by calling DomainModule.providePrefStore on every get, which
 * constructs a new mapper each time; a null return throws NullPointerException.
 */
package com.priralia.di.module;

import com.priralia.domain.mapper.AddressMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrefStoreFactory implements Factory<AddressMapper> {
  /**
   * Only source of instances; set once and never replaced.
   */
  private final DomainModule module;

  public PrefStoreFactory(DomainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AddressMapper get() {
    return getProxyPrefStore();
  }

  public AddressMapper getProxyPrefStore() {
    return Preconditions.checkNotNull(
        module.providePrefStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressMapper> create(DomainModule module) {
    return new PrefStoreFactory(module);
  }
}
