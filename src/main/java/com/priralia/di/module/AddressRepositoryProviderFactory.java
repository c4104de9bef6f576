/*
 * Supplies the DisconnectCallback. Each get() takes a SessionStore from its provider and passes it
 * to AddressPickModule.provideAddressRepository, which wraps it in a new SessionCheckTask.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.DisconnectCallback;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressRepositoryProviderFactory implements Factory<DisconnectCallback> {
  private final AddressPickModule module;
  private final Provider<SessionStore> sessionStoreProvider;

  public AddressRepositoryProviderFactory(
      AddressPickModule module,
      Provider<SessionStore> sessionStoreProvider) {
    assert module != null;
    this.module = module;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public DisconnectCallback get() {
    return provideAddressRepository();
  }

  public DisconnectCallback provideAddressRepository() {
    // A new session store is requested on every call. If the module returns null, this throws a
    // NullPointerException with the message below instead of injecting the null.
    return Preconditions.checkNotNull(
        module.provideAddressRepository(sessionStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DisconnectCallback> create(
      AddressPickModule module,
      Provider<SessionStore> sessionStoreProvider) {
    return new AddressRepositoryProviderFactory(module, sessionStoreProvider);
  }
}
