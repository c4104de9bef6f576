/*
 * Supplies a RecyclerMultiAdapter by calling AddressListModule.provideSmartAdapter on every get(),
 * with no caching. A null from that module becomes a NullPointerException.
 */
package com.priralia.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Shares its produced type with ProvideSearchAdapterFactory, so which adapter a caller receives
 * depends on which factory is wired to it.
 */
public final class ProvideSmartAdaptersFactory implements Factory<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> {
  private final AddressListModule smartAdapterModule;

  public ProvideSmartAdaptersFactory(AddressListModule smartAdapterModule) {
    // This null check applies only when assertions are enabled.
    assert smartAdapterModule != null;
    this.smartAdapterModule = smartAdapterModule;
  }

  @Override
  public io.nlopez.smartadapters.adapters.RecyclerMultiAdapter get() {
    return provideSmartAdapters();
  }

  public io.nlopez.smartadapters.adapters.RecyclerMultiAdapter provideSmartAdapters() {
    io.nlopez.smartadapters.adapters.RecyclerMultiAdapter provided = smartAdapterModule.provideSmartAdapter();
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> create(AddressListModule smartAdapterModule) {
    return new ProvideSmartAdaptersFactory(smartAdapterModule);
  }
}
