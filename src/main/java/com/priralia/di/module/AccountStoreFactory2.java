/*
 * Builds a LogoutCallback by calling the module's provideTags with a PriraliaApi2 and a
 * SessionStore taken from two providers. create() builds the factory, and get() delegates to
 * provideAccountStore().
 */
package com.priralia.di.module;

public final class AccountStoreFactory2 implements dagger.internal.Factory {
  private final ProfileModule module;

  private final javax.inject.Provider<com.priralia.sdk.network.priralia.PriraliaApi2> apiClient;

  private final javax.inject.Provider<com.priralia.sdk.manager.SessionStore> preferences;

  public AccountStoreFactory2(
      ProfileModule module,
      javax.inject.Provider<com.priralia.sdk.network.priralia.PriraliaApi2> apiClient,
      javax.inject.Provider<com.priralia.sdk.manager.SessionStore> preferences) {
    // Java asserts run only when enabled with -ea, so otherwise a null argument is stored as is.
    assert module != null;
    this.module = module;
    assert apiClient != null;
    this.apiClient = apiClient;
    assert preferences != null;
    this.preferences = preferences;
  }

  @Override
  public Object get() {
    return provideAccountStore();
  }

  public com.priralia.domain.callbacks.LogoutCallback provideAccountStore() {
    // Each call asks both providers again and throws NullPointerException with this message if the
    // module returns null.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideTags(apiClient.get(), preferences.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<com.priralia.domain.callbacks.LogoutCallback> create(
      ProfileModule module,
      javax.inject.Provider<com.priralia.sdk.network.priralia.PriraliaApi2> apiClient,
      javax.inject.Provider<com.priralia.sdk.manager.SessionStore> preferences) {
    return new AccountStoreFactory2(module, apiClient, preferences);
  }
}
