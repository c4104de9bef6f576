/*
 * Implements the PlacesPicker result listener by handing the chosen Google Places Place straight
 * to the activity's onPlaceSelected.
 */
package com.priralia.activities;

import com.priralia.helpers.PlacesPicker.PlaceResultListener;


final class AddressPickPlaceSelectedListener implements PlaceResultListener {
  private final AddressPickActivity activity;

  private AddressPickPlaceSelectedListener(AddressPickActivity activity) {
    this.activity = activity;
  }

  public static PlaceResultListener create(AddressPickActivity activity) {
    return new AddressPickPlaceSelectedListener(activity);
  }

  /**
   * There is no null check on place, so whatever the picker reports is forwarded as is.
   */
  @Override
  public void onPlaceSelected(com.google.android.gms.location.places.Place place) {
    activity.onPlaceSelected(place);
  }
}
