/*
 * Builds a ProfileCallback through the module's provideRatings from four inputs: a PriraliaApi2, a
 * SessionStore, a DealDetailMapper and a Boolean flag. Each input is drawn from its own provider
 * when provideFeedRepository() runs. The constructor and create() take the same five arguments in
 * the same order and only store them.
 */
package com.priralia.di.module;

public final class FeedRepositoryFactory implements dagger.internal.Factory {
  private final ProfileModule module;

  private final javax.inject.Provider<com.priralia.sdk.network.priralia.PriraliaApi2> apiClient;

  private final javax.inject.Provider<com.priralia.sdk.manager.SessionStore> preferences;

  /**
   * Supplies the DealDetailMapper that becomes the third argument to provideRatings.
   */
  private final javax.inject.Provider<com.priralia.domain.mapper.DealDetailMapper> cacheRepository;

  /**
   * Provider of a boxed Boolean, resolved on each call like the others and passed as the last
   * argument.
   */
  private final javax.inject.Provider<Boolean> enabledFlag;

  public FeedRepositoryFactory(
      ProfileModule module,
      javax.inject.Provider<com.priralia.sdk.network.priralia.PriraliaApi2> apiClient,
      javax.inject.Provider<com.priralia.sdk.manager.SessionStore> preferences,
      javax.inject.Provider<com.priralia.domain.mapper.DealDetailMapper> cacheRepository,
      javax.inject.Provider<Boolean> enabledFlag) {
    // Each assert checks only under -ea; without it the five fields may hold null until first use.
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
  public Object get() {
    return provideFeedRepository();
  }

  public com.priralia.domain.callbacks.ProfileCallback provideFeedRepository() {
    // Arguments are evaluated left to right, so apiClient is resolved first and enabledFlag last;
    // a null return throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideRatings(
            apiClient.get(), preferences.get(), cacheRepository.get(), enabledFlag.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<com.priralia.domain.callbacks.ProfileCallback> create(
      ProfileModule module,
      javax.inject.Provider<com.priralia.sdk.network.priralia.PriraliaApi2> apiClient,
      javax.inject.Provider<com.priralia.sdk.manager.SessionStore> preferences,
      javax.inject.Provider<com.priralia.domain.mapper.DealDetailMapper> cacheRepository,
      javax.inject.Provider<Boolean> enabledFlag) {
    return new FeedRepositoryFactory(module, apiClient, preferences, cacheRepository, enabledFlag);
  }
}
