/*
 * Supplies a BusinessClaimCallback by passing an api client and a session store to
 * AddressListModule.provideBusinessClaimUseCase. Both are fetched from their providers on each
 * get, and a null result is rejected with NullPointerException.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.BusinessClaimCallback;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouteRepositoryFactory implements Factory<BusinessClaimCallback> {
  /**
   * Unlike the map factories here, instances come from an AddressListModule, whose method is
   * called once per get.
   */
  private final AddressListModule module;

  private final Provider<PriraliaApi2> api;

  private final Provider<SessionStore> prefs;

  public RouteRepositoryFactory(
      AddressListModule module,
      Provider<PriraliaApi2> api,
      Provider<SessionStore> prefs) {
    // Asserts run only with assertions enabled; otherwise a null provider surfaces at the first
    // get.
    assert module != null;
    this.module = module;
    assert api != null;
    this.api = api;
    assert prefs != null;
    this.prefs = prefs;
  }

  @Override
  public BusinessClaimCallback get() {
    return getProxyRouteRepo();
  }

  public BusinessClaimCallback getProxyRouteRepo() {
    return Preconditions.checkNotNull(
        module.provideBusinessClaimUseCase(api.get(), prefs.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BusinessClaimCallback> create(
      AddressListModule module,
      Provider<PriraliaApi2> api,
      Provider<SessionStore> prefs) {
    return new RouteRepositoryFactory(module, api, prefs);
  }
}
