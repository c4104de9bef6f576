/*
 * Builds an AddressDeleteCallback for injection. It passes an API client and a session store,
 * taken from two providers, into the address-list module's provideAddressDeleteUseCase. create()
 * and the constructor only store their arguments, and the work happens on each get().
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.AddressDeleteCallback;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ListingFactory implements Factory<AddressDeleteCallback> {
  private final AddressListModule module;

  private final Provider<PriraliaApi2> firstProvider;

  private final Provider<SessionStore> secondProvider;

  public ListingFactory(AddressListModule module,
      Provider<PriraliaApi2> firstProvider,
      Provider<SessionStore> secondProvider) {
    assert module != null;
    this.module = module;
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
  }

  @Override
  public AddressDeleteCallback get() {
    return provide();
  }

  public AddressDeleteCallback provide() {
    // Both providers are asked on every call, first then second because Java evaluates arguments
    // left to right, and nothing is cached. A null result makes checkNotNull throw a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideAddressDeleteUseCase(firstProvider.get(), secondProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressDeleteCallback> create(AddressListModule module,
      Provider<PriraliaApi2> firstProvider,
      Provider<SessionStore> secondProvider) {
    return new ListingFactory(module, firstProvider, secondProvider);
  }
}
