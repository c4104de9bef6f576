/*
 * Produces a PlacesSearchUseCase from the module's provideProfileRepository, given a PriraliaApi2,
 * a SessionStore and a PinListMapper taken from providers at call time. The constructor and
 * create() only keep the providers.
 */
package com.priralia.di.module;

public final class OrderStoreFactory implements dagger.internal.Factory {
  private final ProfileModule module;

  private final javax.inject.Provider<com.priralia.sdk.network.priralia.PriraliaApi2> apiClient;

  private final javax.inject.Provider<com.priralia.sdk.manager.SessionStore> preferences;

  /**
   * Supplies the PinListMapper passed as the third argument.
   */
  private final javax.inject.Provider<com.priralia.domain.mapper.PinListMapper> orderRepository;

  public OrderStoreFactory(
      ProfileModule module,
      javax.inject.Provider<com.priralia.sdk.network.priralia.PriraliaApi2> apiClient,
      javax.inject.Provider<com.priralia.sdk.manager.SessionStore> preferences,
      javax.inject.Provider<com.priralia.domain.mapper.PinListMapper> orderRepository) {
    // The asserts run only when assertions are enabled, so they give no runtime protection against
    // null.
    assert module != null;
    this.module = module;
    assert apiClient != null;
    this.apiClient = apiClient;
    assert preferences != null;
    this.preferences = preferences;
    assert orderRepository != null;
    this.orderRepository = orderRepository;
  }

  @Override
  public Object get() {
    return provideOrderStore();
  }

  public com.priralia.domain.callbacks.PlacesSearchUseCase provideOrderStore() {
    // Every call resolves all three providers in order and runs the module method again; a null
    // return throws NullPointerException with the given message.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideProfileRepository(apiClient.get(), preferences.get(), orderRepository.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<com.priralia.domain.callbacks.PlacesSearchUseCase> create(
      ProfileModule module,
      javax.inject.Provider<com.priralia.sdk.network.priralia.PriraliaApi2> apiClient,
      javax.inject.Provider<com.priralia.sdk.manager.SessionStore> preferences,
      javax.inject.Provider<com.priralia.domain.mapper.PinListMapper> orderRepository) {
    return new OrderStoreFactory(module, apiClient, preferences, orderRepository);
  }
}
