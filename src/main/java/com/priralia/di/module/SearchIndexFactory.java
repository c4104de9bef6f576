/*
 * Builds a NearbyCallback with the module's provideLocations from a PriraliaApi2, a SessionStore,
 * an AddressMapper and a DistanceComparator, each drawn from its provider when
 * provideSearchIndex() runs. The constructor and create() take the module plus these four
 * providers in the same order and only store them.
 */
package com.priralia.di.module;

public final class SearchIndexFactory implements dagger.internal.Factory {
  private final ProfileModule module;

  private final javax.inject.Provider<com.priralia.sdk.network.priralia.PriraliaApi2> apiClient;

  private final javax.inject.Provider<com.priralia.sdk.manager.SessionStore> preferences;

  /**
   * Provider of the AddressMapper given as the third argument.
   */
  private final javax.inject.Provider<com.priralia.domain.mapper.AddressMapper> userRepository;

  /**
   * Provider of the DistanceComparator given as the fourth argument to provideLocations.
   */
  private final javax.inject.Provider<com.priralia.domain.sort.DistanceComparator> filterSettings;

  public SearchIndexFactory(
      ProfileModule module,
      javax.inject.Provider<com.priralia.sdk.network.priralia.PriraliaApi2> apiClient,
      javax.inject.Provider<com.priralia.sdk.manager.SessionStore> preferences,
      javax.inject.Provider<com.priralia.domain.mapper.AddressMapper> userRepository,
      javax.inject.Provider<com.priralia.domain.sort.DistanceComparator> filterSettings) {
    // Each assert is evaluated only with -ea enabled; otherwise a null provider is stored and
    // fails on first use.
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
  public Object get() {
    return provideSearchIndex();
  }

  public com.priralia.domain.callbacks.NearbyCallback provideSearchIndex() {
    // Providers resolve left to right with apiClient first, and a null from the module raises
    // NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideLocations(
            apiClient.get(), preferences.get(), userRepository.get(), filterSettings.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<com.priralia.domain.callbacks.NearbyCallback> create(
      ProfileModule module,
      javax.inject.Provider<com.priralia.sdk.network.priralia.PriraliaApi2> apiClient,
      javax.inject.Provider<com.priralia.sdk.manager.SessionStore> preferences,
      javax.inject.Provider<com.priralia.domain.mapper.AddressMapper> userRepository,
      javax.inject.Provider<com.priralia.domain.sort.DistanceComparator> filterSettings) {
    return new SearchIndexFactory(module, apiClient, preferences, userRepository, filterSettings);
  }
}
