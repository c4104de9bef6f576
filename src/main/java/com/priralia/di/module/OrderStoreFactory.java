package com.priralia.di.module;

public final class OrderStoreFactory implements a.a.b_2 {
  private final ProfileModule module;

  private final javax.a.a_2<com.priralia.sdk.network.priralia.ApiService> apiClient;

  private final javax.a.a_2<com.priralia.sdk.storage.PreferenceStore> preferences;

  private final javax.a.a_2<com.priralia.domain.mapper.PinListMapper> orderRepository;

  public OrderStoreFactory(
      ProfileModule module,
      javax.a.a_2<com.priralia.sdk.network.priralia.ApiService> apiClient,
      javax.a.a_2<com.priralia.sdk.storage.PreferenceStore> preferences,
      javax.a.a_2<com.priralia.domain.mapper.PinListMapper> orderRepository) {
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
  public Object b() {
    return provideOrderStore();
  }

  public com.priralia.domain.callbacks.PlacesSearchUseCase provideOrderStore() {
    return a.a.c_2.a(
        module.provideNames(apiClient.b(), preferences.b(), orderRepository.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<com.priralia.domain.callbacks.PlacesSearchUseCase> create(
      ProfileModule module,
      javax.a.a_2<com.priralia.sdk.network.priralia.ApiService> apiClient,
      javax.a.a_2<com.priralia.sdk.storage.PreferenceStore> preferences,
      javax.a.a_2<com.priralia.domain.mapper.PinListMapper> orderRepository) {
    return new OrderStoreFactory(module, apiClient, preferences, orderRepository);
  }
}
