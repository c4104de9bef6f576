/*
 * Gives out a VoteCallback made by the module's provideBadges from a PriraliaApi2 and a
 * SessionStore, both fetched from providers each time the factory is asked. create() builds the
 * factory.
 */
package com.priralia.di.module;

public final class SessionStoreFactory2 implements dagger.internal.Factory {
  private final ProfileModule module;

  private final javax.inject.Provider<com.priralia.sdk.network.priralia.PriraliaApi2> apiClient;

  private final javax.inject.Provider<com.priralia.sdk.manager.SessionStore> preferences;

  public SessionStoreFactory2(
      ProfileModule module,
      javax.inject.Provider<com.priralia.sdk.network.priralia.PriraliaApi2> apiClient,
      javax.inject.Provider<com.priralia.sdk.manager.SessionStore> preferences) {
    // Assertions are off by default in Java, so these checks do not reject null unless -ea is set.
    assert module != null;
    this.module = module;
    assert apiClient != null;
    this.apiClient = apiClient;
    assert preferences != null;
    this.preferences = preferences;
  }

  @Override
  public Object get() {
    return provideSessionStore();
  }

  public com.priralia.domain.callbacks.VoteCallback provideSessionStore() {
    // The module is called afresh on every request; a null result throws NullPointerException with
    // the given message.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideBadges(apiClient.get(), preferences.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<com.priralia.domain.callbacks.VoteCallback> create(
      ProfileModule module,
      javax.inject.Provider<com.priralia.sdk.network.priralia.PriraliaApi2> apiClient,
      javax.inject.Provider<com.priralia.sdk.manager.SessionStore> preferences) {
    return new SessionStoreFactory2(module, apiClient, preferences);
  }
}
