package com.priralia.di.module;

public final class ProfileStoreFactory implements a.a.b_2 {
  private final ProfileModule module;

  private final javax.a.a_2<com.priralia.sdk.network.priralia.ApiService> apiClient;

  private final javax.a.a_2<com.priralia.sdk.storage.PreferenceStore> preferences;

  public ProfileStoreFactory(
      ProfileModule module,
      javax.a.a_2<com.priralia.sdk.network.priralia.ApiService> apiClient,
      javax.a.a_2<com.priralia.sdk.storage.PreferenceStore> preferences) {
    assert module != null;
    this.module = module;
    assert apiClient != null;
    this.apiClient = apiClient;
    assert preferences != null;
    this.preferences = preferences;
  }

  @Override
  public Object b() {
    return provideProfileStore();
  }

  public com.priralia.domain.callbacks.ConnectCallback provideProfileStore() {
    return a.a.c_2.a(
        module.provideProgress(apiClient.b(), preferences.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<com.priralia.domain.callbacks.ConnectCallback> create(
      ProfileModule module,
      javax.a.a_2<com.priralia.sdk.network.priralia.ApiService> apiClient,
      javax.a.a_2<com.priralia.sdk.storage.PreferenceStore> preferences) {
    return new ProfileStoreFactory(module, apiClient, preferences);
  }
}
