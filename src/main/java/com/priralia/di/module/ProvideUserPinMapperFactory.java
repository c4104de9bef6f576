/*
 * Provides the UserPinMapper returned by DomainModule.providePrefsStore.
 * ProvidePinListMapperFactory takes this type as its third input.
 */
package com.priralia.di.module;

import com.priralia.domain.mapper.UserPinMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideUserPinMapperFactory implements Factory<UserPinMapper> {
  private final DomainModule module;

  public ProvideUserPinMapperFactory(DomainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UserPinMapper get() {
    return provide();
  }

  public UserPinMapper provide() {
    // Nothing is cached, so each get() calls providePrefsStore again, and a null is rejected with
    // NullPointerException.
    return Preconditions.checkNotNull(module.providePrefsStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserPinMapper> create(DomainModule module) {
    return new ProvideUserPinMapperFactory(module);
  }
}
