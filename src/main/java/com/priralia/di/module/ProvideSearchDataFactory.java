/*
 * Hands out the ArchiveCallback from SearchModule.createSearchData, which is a new
 * NetworkCheckTask tied to the module's activity on every get(). A null result is rejected with a
 * NullPointerException.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.ArchiveCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSearchDataFactory implements Factory<ArchiveCallback> {
  private final SearchModule searchModule;

  public ProvideSearchDataFactory(SearchModule searchModule) {
    // Effective only when assertions are enabled.
    assert searchModule != null;
    this.searchModule = searchModule;
  }

  @Override
  public ArchiveCallback get() {
    return provideSearchData();
  }

  public ArchiveCallback provideSearchData() {
    ArchiveCallback provided = searchModule.createSearchData();
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArchiveCallback> create(SearchModule searchModule) {
    return new ProvideSearchDataFactory(searchModule);
  }
}
