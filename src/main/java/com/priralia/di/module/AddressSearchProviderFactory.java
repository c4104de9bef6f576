/*
 * Supplies the PinDetailCallback. Each get() takes the app API client and then the session store
 * from their providers and passes both to AddressPickModule.provideAddressSearch, which builds a
 * new PostUploadPresenter. No instance is kept between calls.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.PinDetailCallback;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressSearchProviderFactory implements Factory<PinDetailCallback> {
  private final AddressPickModule module;
  private final Provider<PriraliaApi2> priraliaApiProvider;
  private final Provider<SessionStore> sessionStoreProvider;

  public AddressSearchProviderFactory(
      AddressPickModule module,
      Provider<PriraliaApi2> priraliaApiProvider,
      Provider<SessionStore> sessionStoreProvider) {
    // These null checks are plain asserts, active only when assertions are enabled. With
    // assertions off, a null provider shows up as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert priraliaApiProvider != null;
    this.priraliaApiProvider = priraliaApiProvider;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public PinDetailCallback get() {
    return provideAddressSearch();
  }

  public PinDetailCallback provideAddressSearch() {
    // checkNotNull turns a null result from the module into an immediate NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAddressSearch(priraliaApiProvider.get(), sessionStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PinDetailCallback> create(
      AddressPickModule module,
      Provider<PriraliaApi2> priraliaApiProvider,
      Provider<SessionStore> sessionStoreProvider) {
    return new AddressSearchProviderFactory(module, priraliaApiProvider, sessionStoreProvider);
  }
}
