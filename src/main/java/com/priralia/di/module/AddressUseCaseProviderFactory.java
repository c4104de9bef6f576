/*
 * Supplies the network-backed PlacesCallback. Each get() takes six dependencies from their
 * providers and passes them to AddressPickModule.provideAddressUseCase, which builds a new
 * NearbyPlacesUseCase: the app API client, session store, search-result mapper, Places wrapper,
 * place mapper and distance comparator. In the same module, the PlacesApi type comes from
 * provideNetworkClient, which wraps a GoogleApiClient, so resolving this binding can also pull in
 * the Google client chain.
 */
package com.priralia.di.module;

import com.priralia.domain.sort.DistanceComparator;
import com.priralia.domain.mapper.PlaceMapper;
import com.priralia.domain.mapper.SearchResultMapper;
import com.priralia.domain.callbacks.PlacesCallback;
import com.priralia.sdk.network.places.PlacesApi;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressUseCaseProviderFactory implements Factory<PlacesCallback> {
  private final AddressPickModule module;
  private final Provider<PriraliaApi2> priraliaApiProvider;
  private final Provider<SessionStore> sessionStoreProvider;
  private final Provider<SearchResultMapper> searchResultMapperProvider;
  private final Provider<PlacesApi> placesApiProvider;
  private final Provider<PlaceMapper> placeMapperProvider;
  private final Provider<DistanceComparator> distanceComparatorProvider;

  public AddressUseCaseProviderFactory(
      AddressPickModule module,
      Provider<PriraliaApi2> priraliaApiProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<SearchResultMapper> searchResultMapperProvider,
      Provider<PlacesApi> placesApiProvider,
      Provider<PlaceMapper> placeMapperProvider,
      Provider<DistanceComparator> distanceComparatorProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // inside get().
    assert module != null;
    this.module = module;
    assert priraliaApiProvider != null;
    this.priraliaApiProvider = priraliaApiProvider;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
    assert searchResultMapperProvider != null;
    this.searchResultMapperProvider = searchResultMapperProvider;
    assert placesApiProvider != null;
    this.placesApiProvider = placesApiProvider;
    assert placeMapperProvider != null;
    this.placeMapperProvider = placeMapperProvider;
    assert distanceComparatorProvider != null;
    this.distanceComparatorProvider = distanceComparatorProvider;
  }

  @Override
  public PlacesCallback get() {
    return provideAddressUseCase();
  }

  public PlacesCallback provideAddressUseCase() {
    // The providers are resolved left to right before the module call. The order must match the
    // parameters of provideAddressUseCase, but no two of these arguments share a type, so a
    // mismatch fails to compile.
    return Preconditions.checkNotNull(
        module.provideAddressUseCase(
            priraliaApiProvider.get(),
            sessionStoreProvider.get(),
            searchResultMapperProvider.get(),
            placesApiProvider.get(),
            placeMapperProvider.get(),
            distanceComparatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same arguments as the constructor, in the same order, and returns a new factory on
   * each call.
   */
  public static Factory<PlacesCallback> create(
      AddressPickModule module,
      Provider<PriraliaApi2> priraliaApiProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<SearchResultMapper> searchResultMapperProvider,
      Provider<PlacesApi> placesApiProvider,
      Provider<PlaceMapper> placeMapperProvider,
      Provider<DistanceComparator> distanceComparatorProvider) {
    return new AddressUseCaseProviderFactory(module, priraliaApiProvider, sessionStoreProvider, searchResultMapperProvider, placesApiProvider, placeMapperProvider, distanceComparatorProvider);
  }
}
