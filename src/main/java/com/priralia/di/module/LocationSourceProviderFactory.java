/*
 * Supplies the NearbyCallback. On each get() it takes the app API client, session store, address
 * mapper and distance comparator from their providers and passes them to
 * AddressPickModule.provideLocationSource, which builds a new LocationPlacesUseCase.
 * AddressPickPresenterProviderFactory takes its NearbyCallback as a direct, non-lazy argument. So
 * when this factory backs that provider, every presenter build runs it once.
 */
package com.priralia.di.module;

import com.priralia.domain.sort.DistanceComparator;
import com.priralia.domain.mapper.AddressMapper;
import com.priralia.domain.callbacks.NearbyCallback;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationSourceProviderFactory implements Factory<NearbyCallback> {
  private final AddressPickModule module;
  private final Provider<PriraliaApi2> priraliaApiProvider;
  private final Provider<SessionStore> sessionStoreProvider;
  private final Provider<AddressMapper> addressMapperProvider;
  private final Provider<DistanceComparator> distanceComparatorProvider;

  public LocationSourceProviderFactory(
      AddressPickModule module,
      Provider<PriraliaApi2> priraliaApiProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<AddressMapper> addressMapperProvider,
      Provider<DistanceComparator> distanceComparatorProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert priraliaApiProvider != null;
    this.priraliaApiProvider = priraliaApiProvider;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
    assert addressMapperProvider != null;
    this.addressMapperProvider = addressMapperProvider;
    assert distanceComparatorProvider != null;
    this.distanceComparatorProvider = distanceComparatorProvider;
  }

  @Override
  public NearbyCallback get() {
    return provideLocationSource();
  }

  public NearbyCallback provideLocationSource() {
    // All four dependencies are requested again on each call, left to right, before the module
    // runs. A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLocationSource(
            priraliaApiProvider.get(),
            sessionStoreProvider.get(),
            addressMapperProvider.get(),
            distanceComparatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes its arguments in the same order as the constructor.
   */
  public static Factory<NearbyCallback> create(
      AddressPickModule module,
      Provider<PriraliaApi2> priraliaApiProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<AddressMapper> addressMapperProvider,
      Provider<DistanceComparator> distanceComparatorProvider) {
    return new LocationSourceProviderFactory(module, priraliaApiProvider, sessionStoreProvider, addressMapperProvider, distanceComparatorProvider);
  }
}
