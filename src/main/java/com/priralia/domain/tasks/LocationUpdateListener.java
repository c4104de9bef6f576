/*
 * Receives the single location fix started in PostLocationUseCase.requestLocation when no last
 * location exists. It passes the fix to onLocationFetched, which starts the upload chain.
 */
package com.priralia.domain.tasks;

import android.location.Location;

import io.nlopez.smartlocation.OnLocationUpdatedListener;

final class LocationUpdateListener implements OnLocationUpdatedListener {
  private final PostLocationUseCase useCase;

  private LocationUpdateListener(PostLocationUseCase useCase) {
    this.useCase = useCase;
  }

  @Override
  public void onLocationUpdated(Location location) {
    useCase.onLocationFetched(location);
  }

  public static OnLocationUpdatedListener create(PostLocationUseCase useCase) {
    return new LocationUpdateListener(useCase);
  }
}
