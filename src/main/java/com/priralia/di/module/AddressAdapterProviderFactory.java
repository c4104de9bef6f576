/*
 * Supplies the address list adapter by handing each get() to
 * AddressPickModule.provideAddressAdapter, which builds a new adapter on every call, because
 * nothing is cached at this level.
 */
package com.priralia.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressAdapterProviderFactory implements Factory<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> {
  private final AddressPickModule module;

  public AddressAdapterProviderFactory(AddressPickModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public io.nlopez.smartadapters.adapters.RecyclerMultiAdapter get() {
    return provideAddressAdapter();
  }

  public io.nlopez.smartadapters.adapters.RecyclerMultiAdapter provideAddressAdapter() {
    // If the module returns null, this throws a NullPointerException with the message below, so
    // the null never reaches the object being injected.
    return Preconditions.checkNotNull(
        module.provideAddressAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<io.nlopez.smartadapters.adapters.RecyclerMultiAdapter> create(AddressPickModule module) {
    return new AddressAdapterProviderFactory(module);
  }
}
