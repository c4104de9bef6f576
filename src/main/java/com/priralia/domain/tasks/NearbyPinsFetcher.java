/*
 * Func1 step in findNearestPin that turns the connectivity flag into a network search for deals
 * around the Location captured at creation.
 */
package com.priralia.domain.tasks;

import android.location.Location;

import com.priralia.sdk.network.priralia.response.search.Deal;

import java.util.List;

import rx.functions.Func1;

final class NearbyPinsFetcher implements Func1<Boolean, List<Deal>> {
  private final PinLocationUseCase useCase;
  private final Location location;

  private NearbyPinsFetcher(PinLocationUseCase useCase, Location location) {
    this.useCase = useCase;
    this.location = location;
  }

  public static Func1<Boolean, List<Deal>> create(PinLocationUseCase useCase, Location location) {
    return new NearbyPinsFetcher(useCase, location);
  }

  @Override
  public List<Deal> call(Boolean value) {
    // Runs on the io scheduler. The flag decides whether a push token goes with the request, and
    // the next step rejects a null or empty result.
    return useCase.fetchNearbyPins(location, value);
  }
}
