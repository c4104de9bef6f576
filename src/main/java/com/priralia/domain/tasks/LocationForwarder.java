/*
 * Bridges the smartlocation callback to LocationUseCase by handing each Location delivered to this
 * listener to onResult.
 */
package com.priralia.domain.tasks;

import android.location.Location;

import io.nlopez.smartlocation.OnLocationUpdatedListener;

final class LocationForwarder implements OnLocationUpdatedListener {
  private final LocationUseCase useCase;

  private LocationForwarder(LocationUseCase useCase) {
    this.useCase = useCase;
  }

  public static OnLocationUpdatedListener create(LocationUseCase useCase) {
    return new LocationForwarder(useCase);
  }

  @Override
  public void onLocationUpdated(Location value) {
    // No thread switch happens here, so onResult runs on whatever thread delivers the callback.
    useCase.onResult(value);
  }
}
