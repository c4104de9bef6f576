/*
 * Supplies a PinToRequestMapper by asking DomainModule.provideAccountStore for one each time get
 * is called, and rejects a null result.
 */
package com.priralia.di.module;

import com.priralia.domain.mapper.PinToRequestMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountStoreFactory implements Factory<PinToRequestMapper> {
  private final DomainModule module;

  public AccountStoreFactory(DomainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PinToRequestMapper get() {
    return getProxyAccountStore();
  }

  /**
   * Delegates to the module with no caching, so each call gets the new object provideAccountStore
   * builds; a null return throws NullPointerException with the message below.
   */
  public PinToRequestMapper getProxyAccountStore() {
    return Preconditions.checkNotNull(
        module.provideAccountStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PinToRequestMapper> create(DomainModule module) {
    return new AccountStoreFactory(module);
  }
}
