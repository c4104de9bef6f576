/*
 * Success callback for a NearbyPlacesUseCase chain. It keeps the location and text captured when
 * it was created and, when a list arrives, passes all three to the owner's sortAndFilter. The list
 * arrives as a raw List.
 */
package com.priralia.domain.tasks;

import android.location.Location;

import java.util.List;

import rx.functions.Action1;

final class LocationSaveAction implements Action1 {
  private final NearbyPlacesUseCase owner;
  private final Location location;
  private final String text;

  private LocationSaveAction(NearbyPlacesUseCase owner, Location location, String text) {
    this.owner = owner;
    this.location = location;
    this.text = text;
  }

  public static Action1 create(NearbyPlacesUseCase owner, Location location, String text) {
    return new LocationSaveAction(owner, location, text);
  }

  @Override
  public void call(Object arg0) {
    owner.sortAndFilter(this.location, this.text, (List) arg0);
  }
}
