/*
 * Supplies a UserDetailsMapper from DomainModule.provideSessionStore, which builds a new mapper
 * each call. get delegates here with no caching, and a null result throws NullPointerException.
 */
package com.priralia.di.module;

import com.priralia.domain.mapper.UserDetailsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionStoreFactory implements Factory<UserDetailsMapper> {
  private final DomainModule module;

  public SessionStoreFactory(DomainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UserDetailsMapper get() {
    return getProxySessionStore();
  }

  public UserDetailsMapper getProxySessionStore() {
    return Preconditions.checkNotNull(
        module.provideSessionStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor; serves as the static creation entry point.
   */
  public static Factory<UserDetailsMapper> create(DomainModule module) {
    return new SessionStoreFactory(module);
  }
}
