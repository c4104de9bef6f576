/*
 * Func1 in loadMapPins that turns the connectivity flag into the nearby search for the Location
 * captured at creation. It returns the raw SearchResult for ResponseToPinsMapper and runs on the
 * io scheduler, because the chain subscribes there.
 */
package com.priralia.domain.tasks;

import android.location.Location;

import com.priralia.sdk.network.priralia.response.search.SearchResult;

import rx.functions.Func1;

final class PinsFetcher implements Func1<Boolean, SearchResult> {
  private final NearbyPinsUseCase useCase;
  private final Location location;

  private PinsFetcher(NearbyPinsUseCase useCase, Location location) {
    this.useCase = useCase;
    this.location = location;
  }

  public static Func1<Boolean, SearchResult> create(NearbyPinsUseCase useCase, Location location) {
    return new PinsFetcher(useCase, location);
  }

  @Override
  public SearchResult call(Boolean value) {
    return useCase.fetchResponse(location, value);
  }
}
