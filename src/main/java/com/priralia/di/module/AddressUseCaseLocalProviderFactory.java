/*
 * Supplies a PlacesCallback that needs no network client. Each get() takes a DistanceComparator
 * from its provider and passes it to AddressPickModule.provideAddressUseCaseLocal, which returns a
 * new AddressSearchPresenter. The module has a second method that also returns PlacesCallback, so
 * the two bindings share a type.
 */
package com.priralia.di.module;

import com.priralia.domain.sort.DistanceComparator;
import com.priralia.domain.callbacks.PlacesCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressUseCaseLocalProviderFactory implements Factory<PlacesCallback> {
  private final AddressPickModule module;
  private final Provider<DistanceComparator> distanceComparatorProvider;

  public AddressUseCaseLocalProviderFactory(
      AddressPickModule module,
      Provider<DistanceComparator> distanceComparatorProvider) {
    assert module != null;
    this.module = module;
    assert distanceComparatorProvider != null;
    this.distanceComparatorProvider = distanceComparatorProvider;
  }

  @Override
  public PlacesCallback get() {
    return provideAddressUseCaseLocal();
  }

  public PlacesCallback provideAddressUseCaseLocal() {
    // A null comparator is passed through unchanged; only a null result from the module is
    // rejected, with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAddressUseCaseLocal(distanceComparatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlacesCallback> create(
      AddressPickModule module,
      Provider<DistanceComparator> distanceComparatorProvider) {
    return new AddressUseCaseLocalProviderFactory(module, distanceComparatorProvider);
  }
}
