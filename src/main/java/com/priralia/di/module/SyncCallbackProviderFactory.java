/*
 * Supplies the SyncCallback from an AddressListModule rather than the address-pick module. Each
 * get() takes the app API client, the session store and the pin-to-request mapper from their
 * providers and passes them to that module's provideAddressRepository method. AddressPickModule
 * uses the same method name for its DisconnectCallback method, so the two are told apart by module
 * type and parameters.
 */
package com.priralia.di.module;

import com.priralia.domain.mapper.PinToRequestMapper;
import com.priralia.domain.callbacks.SyncCallback;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SyncCallbackProviderFactory implements Factory<SyncCallback> {
  private final AddressListModule module;
  private final Provider<PriraliaApi2> priraliaApiProvider;
  private final Provider<SessionStore> sessionStoreProvider;
  private final Provider<PinToRequestMapper> pinToRequestMapperProvider;

  public SyncCallbackProviderFactory(
      AddressListModule module,
      Provider<PriraliaApi2> priraliaApiProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<PinToRequestMapper> pinToRequestMapperProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // inside get().
    assert module != null;
    this.module = module;
    assert priraliaApiProvider != null;
    this.priraliaApiProvider = priraliaApiProvider;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
    assert pinToRequestMapperProvider != null;
    this.pinToRequestMapperProvider = pinToRequestMapperProvider;
  }

  @Override
  public SyncCallback get() {
    return provideSyncCallback();
  }

  public SyncCallback provideSyncCallback() {
    // The arguments follow the module method's parameter order. A null result throws a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAddressRepository(priraliaApiProvider.get(), sessionStoreProvider.get(), pinToRequestMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SyncCallback> create(
      AddressListModule module,
      Provider<PriraliaApi2> priraliaApiProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<PinToRequestMapper> pinToRequestMapperProvider) {
    return new SyncCallbackProviderFactory(module, priraliaApiProvider, sessionStoreProvider, pinToRequestMapperProvider);
  }
}
