/*
 * Adapts a string emitted by a pipeline into a query on the given NearbyPlacesUseCase. It calls
 * queryApi with the search term and location fixed at creation plus the emitted value, and returns
 * whatever that call returns.
 */
package com.priralia.domain.tasks;

import android.location.Location;

import rx.functions.Func1;

/**
 * Helper class to pass the search term and location along with the emitted value
 */
final class PinLocationFunc implements Func1<String, Object> {
  private final NearbyPlacesUseCase repository;
  private final String search;
  private final Location currentLocation;

  private PinLocationFunc(NearbyPlacesUseCase repository,
      String search,
      Location currentLocation) {
    this.repository = repository;
    this.search = search;
    this.currentLocation = currentLocation;
  }

  /**
   * Returns a raw Func1, so callers can use it in a map without matching the Object result type.
   */
  public static Func1 create(NearbyPlacesUseCase repository, String search,
      Location currentLocation) {
    return new PinLocationFunc(repository, search, currentLocation);
  }

  @Override public Object call(String s) {
    return repository.queryApi(search, currentLocation, s);
  }
}
