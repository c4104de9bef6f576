/*
 * Action for a NearbyPlacesUseCase chain: captures pins and location at creation and, when the
 * subscribed observable emits a List, forwards all three to mergePlaces.
 */
package com.priralia.domain.tasks;

import android.location.Location;

import java.util.List;

import rx.functions.Action1;

final class PinListSaveAction implements Action1 {
  private final NearbyPlacesUseCase owner;

  private final List pins;

  private final Location location;

  private PinListSaveAction(NearbyPlacesUseCase owner, List pins, Location location) {
    this.owner = owner;

    this.pins = pins;

    this.location = location;
  }

  public static Action1 of(NearbyPlacesUseCase owner, List pins, Location location) {
    return new PinListSaveAction(owner, pins, location);
  }

  @Override public void call(Object value) {
    owner.mergePlaces(pins, location, ((List) value));
  }
}
