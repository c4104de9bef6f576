package com.priralia.di.module;

public final class SearchIndexFactory implements a.a.b_2 {
  private final ProfileModule module;

  private final javax.a.a_2<com.priralia.sdk.network.priralia.ApiService> apiClient;

  private final javax.a.a_2<com.priralia.sdk.storage.PreferenceStore> preferences;

  private final javax.a.a_2<com.priralia.domain.mapper.AddressMapper> userRepository;

  private final javax.a.a_2<com.priralia.domain.sort.DistanceComparator> filterSettings;

  public SearchIndexFactory(
      ProfileModule module,
      javax.a.a_2<com.priralia.sdk.network.priralia.ApiService> apiClient,
      javax.a.a_2<com.priralia.sdk.storage.PreferenceStore> preferences,
      javax.a.a_2<com.priralia.domain.mapper.AddressMapper> userRepository,
      javax.a.a_2<com.priralia.domain.sort.DistanceComparator> filterSettings) {
    assert module != null;
    this.module = module;
    assert apiClient != null;
    this.apiClient = apiClient;
    assert preferences != null;
    this.preferences = preferences;
    assert userRepository != null;
    this.userRepository = userRepository;
    assert filterSettings != null;
    this.filterSettings = filterSettings;
  }

  @Override
  public Object b() {
    return provideSearchIndex();
  }

  public com.priralia.domain.callbacks.NearbyCallback provideSearchIndex() {
    return a.a.c_2.a(
        module.provideLocations(
            apiClient.b(), preferences.b(), userRepository.b(), filterSettings.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<com.priralia.domain.callbacks.NearbyCallback> create(
      ProfileModule module,
      javax.a.a_2<com.priralia.sdk.network.priralia.ApiService> apiClient,
      javax.a.a_2<com.priralia.sdk.storage.PreferenceStore> preferences,
      javax.a.a_2<com.priralia.domain.mapper.AddressMapper> userRepository,
      javax.a.a_2<com.priralia.domain.sort.DistanceComparator> filterSettings) {
    return new SearchIndexFactory(module, apiClient, preferences, userRepository, filterSettings);
  }
}
