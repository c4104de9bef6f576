package com.priralia.activities;

import com.priralia.helpers.PlaceResultListener;

import java.lang.invoke.LambdaForm$Hidden;

final class AddressPickPlaceSelectedListener implements PlaceResultListener {
  private final AddressPickActivity activity;

  private AddressPickPlaceSelectedListener(AddressPickActivity activity) {
    this.activity = activity;
  }

  public static PlaceResultListener create(AddressPickActivity activity) {
    return new AddressPickPlaceSelectedListener(activity);
  }

  @Override
  @LambdaForm$Hidden
  public void onPlaceSelected(com.google.android.gms.location.places.d_2 place) {
    activity.onPlaceSelected(place);
  }
}
