/*
 * Supplies the search list's RecyclerMultiAdapter from SearchModule.createSmartAdapter, which
 * starts again from SmartAdapter.empty() and maps two view-model classes to their item views on
 * every get(). A null result raises a NullPointerException.
 */
package com.priralia.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ProvideSmartAdaptersFactory yields the same adapter type from AddressListModule, so the type
 * alone does not say which mapping a caller gets.
 */
public final class ProvideSearchAdapterFactory implements Factory<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> {
  private final SearchModule searchModule;

  public ProvideSearchAdapterFactory(SearchModule searchModule) {
    assert searchModule != null;
    this.searchModule = searchModule;
  }

  @Override
  public io.nlopez.smartadapters.adapters.RecyclerMultiAdapter get() {
    return provideSearchAdapter();
  }

  public io.nlopez.smartadapters.adapters.RecyclerMultiAdapter provideSearchAdapter() {
    io.nlopez.smartadapters.adapters.RecyclerMultiAdapter provided = searchModule.createSmartAdapter();
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> create(SearchModule searchModule) {
    return new ProvideSearchAdapterFactory(searchModule);
  }
}
