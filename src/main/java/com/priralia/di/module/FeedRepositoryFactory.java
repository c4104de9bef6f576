package com.priralia.di.module;

public final class FeedRepositoryFactory implements a.a.b_2 {
  private final ProfileModule module;

  private final javax.a.a_2<com.priralia.sdk.network.priralia.ApiService> apiClient;

  private final javax.a.a_2<com.priralia.sdk.storage.PreferenceStore> preferences;

  private final javax.a.a_2<com.priralia.domain.mapper.DealDetailMapper> cacheRepository;

  private final javax.a.a_2<Boolean> enabledFlag;

  public FeedRepositoryFactory(
      ProfileModule module,
      javax.a.a_2<com.priralia.sdk.network.priralia.ApiService> apiClient,
      javax.a.a_2<com.priralia.sdk.storage.PreferenceStore> preferences,
      javax.a.a_2<com.priralia.domain.mapper.DealDetailMapper> cacheRepository,
      javax.a.a_2<Boolean> enabledFlag) {
    assert module != null;
    this.module = module;
    assert apiClient != null;
    this.apiClient = apiClient;
    assert preferences != null;
    this.preferences = preferences;
    assert cacheRepository != null;
    this.cacheRepository = cacheRepository;
    assert enabledFlag != null;
    this.enabledFlag = enabledFlag;
  }

  @Override
  public Object b() {
    return provideFeedRepository();
  }

  public com.priralia.domain.callbacks.ProfileCallback provideFeedRepository() {
    return a.a.c_2.a(
        module.provideRatings(
            apiClient.b(), preferences.b(), cacheRepository.b(), enabledFlag.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<com.priralia.domain.callbacks.ProfileCallback> create(
      ProfileModule module,
      javax.a.a_2<com.priralia.sdk.network.priralia.ApiService> apiClient,
      javax.a.a_2<com.priralia.sdk.storage.PreferenceStore> preferences,
      javax.a.a_2<com.priralia.domain.mapper.DealDetailMapper> cacheRepository,
      javax.a.a_2<Boolean> enabledFlag) {
    return new FeedRepositoryFactory(module, apiClient, preferences, cacheRepository, enabledFlag);
  }
}
