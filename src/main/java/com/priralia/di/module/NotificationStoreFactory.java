/*
 * Supplies a SearchResultMapper from DomainModule.provideNotificationStore. That method returns a
 * new mapper per call, so two get calls never hand back the same instance.
 */
package com.priralia.di.module;

import com.priralia.domain.mapper.SearchResultMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationStoreFactory implements Factory<SearchResultMapper> {
  private final DomainModule module;

  public NotificationStoreFactory(DomainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SearchResultMapper get() {
    return getProxyNotificationStore();
  }

  /**
   * The message below becomes the NullPointerException text if the module returns null.
   */
  public SearchResultMapper getProxyNotificationStore() {
    return Preconditions.checkNotNull(
        module.provideNotificationStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchResultMapper> create(DomainModule module) {
    return new NotificationStoreFactory(module);
  }
}
