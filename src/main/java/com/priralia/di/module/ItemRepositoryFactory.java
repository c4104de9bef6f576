/*
 * Builds a NearbyCallback by taking a PriraliaApi2, a SessionStore, an AddressMapper and a
 * DistanceComparator from their providers and passing them to
 * AddressListModule.provideAddressUseCase. The constructor and create only keep references.
 * Nothing is resolved until get runs, and each get call asks every provider again.
 */
package com.priralia.di.module;

import com.priralia.domain.sort.DistanceComparator;
import com.priralia.domain.mapper.AddressMapper;
import com.priralia.domain.callbacks.NearbyCallback;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ItemRepositoryFactory implements Factory<NearbyCallback> {
  private final AddressListModule module;

  private final Provider<PriraliaApi2> client;
  private final Provider<SessionStore> session;
  private final Provider<AddressMapper> store;
  /**
   * The field names do not follow the types: store holds the AddressMapper provider and cache
   * holds the DistanceComparator provider.
   */
  private final Provider<DistanceComparator> cache;

  public ItemRepositoryFactory(
      AddressListModule module,
      Provider<PriraliaApi2> client,
      Provider<SessionStore> session,
      Provider<AddressMapper> store,
      Provider<DistanceComparator> cache) {
    // These asserts run only when the JVM has assertions enabled; otherwise the arguments are
    // stored without any check.
    assert module != null;
    this.module = module;
    assert client != null;
    this.client = client;
    assert session != null;
    this.session = session;
    assert store != null;
    this.store = store;
    assert cache != null;
    this.cache = cache;
  }

  @Override
  public NearbyCallback get() {
    // Providers are read in the order the module method declares its parameters, and a null result
    // becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideAddressUseCase(client.get(), session.get(), store.get(), cache.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NearbyCallback> create(AddressListModule module, Provider<PriraliaApi2> client, Provider<SessionStore> session, Provider<AddressMapper> store, Provider<DistanceComparator> cache) {
    return new ItemRepositoryFactory(module, client, session, store, cache);
  }
}
