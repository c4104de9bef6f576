/*
 * Supplies a SessionCheckCallback by fetching a PriraliaApi2 and a SessionStore from their
 * providers and passing both to MainModule.createFeedUseCase, then checking that the result is not
 * null. Both providers are consulted afresh on every get, so any reuse of the api or session
 * object depends on those providers, not on this class.
 */
package com.priralia.di.module;

import com.priralia.domain.callbacks.SessionCheckCallback;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListRepositoryFactory implements Factory<SessionCheckCallback> {
  private final MainModule module;

  private final Provider<PriraliaApi2> api;

  private final Provider<SessionStore> prefs;

  public ListRepositoryFactory(
      MainModule module,
      Provider<PriraliaApi2> api,
      Provider<SessionStore> prefs) {
    assert module != null;
    this.module = module;
    assert api != null;
    this.api = api;
    assert prefs != null;
    this.prefs = prefs;
  }

  @Override
  public SessionCheckCallback get() {
    return getProxyListRepo();
  }

  /**
   * Arguments are evaluated left to right, so api.get runs before prefs.get.
   */
  public SessionCheckCallback getProxyListRepo() {
    return Preconditions.checkNotNull(
        module.createFeedUseCase(api.get(), prefs.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionCheckCallback> create(
      MainModule module,
      Provider<PriraliaApi2> api,
      Provider<SessionStore> prefs) {
    return new ListRepositoryFactory(module, api, prefs);
  }
}
