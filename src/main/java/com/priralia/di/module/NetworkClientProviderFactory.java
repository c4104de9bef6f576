/*
 * Supplies the PlacesApi wrapper. Each get() takes a GoogleApiClient from its provider and passes
 * it to AddressPickModule.provideNetworkClient, which wraps it in a new PlacesApi.
 */
package com.priralia.di.module;

import com.google.android.gms.common.api.GoogleApiClient;
import com.priralia.sdk.network.places.PlacesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkClientProviderFactory implements Factory<PlacesApi> {
  private final AddressPickModule module;
  private final Provider<GoogleApiClient> googleApiClientProvider;

  public NetworkClientProviderFactory(
      AddressPickModule module,
      Provider<GoogleApiClient> googleApiClientProvider) {
    assert module != null;
    this.module = module;
    assert googleApiClientProvider != null;
    this.googleApiClientProvider = googleApiClientProvider;
  }

  @Override
  public PlacesApi get() {
    return provideNetworkClient();
  }

  public PlacesApi provideNetworkClient() {
    // The Google client is requested again on every call, so whether PlacesApi instances share one
    // client depends only on how that provider caches.
    return Preconditions.checkNotNull(
        module.provideNetworkClient(googleApiClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlacesApi> create(
      AddressPickModule module,
      Provider<GoogleApiClient> googleApiClientProvider) {
    return new NetworkClientProviderFactory(module, googleApiClientProvider);
  }
}
