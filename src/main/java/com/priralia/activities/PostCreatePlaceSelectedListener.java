/*
 * Place result listener that forwards each selected Place to onPlaceSelected on the post create
 * activity it was created with, so place picking results reach that activity unchanged.
 */
package com.priralia.activities;

import com.google.android.gms.location.places.Place;
import com.priralia.helpers.PlacesPicker.PlaceResultListener;

final class PostCreatePlaceSelectedListener implements PlaceResultListener {
  private final PostCreateActivity activity;

  private PostCreatePlaceSelectedListener(PostCreateActivity activity) {
    this.activity = activity;
  }

  public static PlaceResultListener create(PostCreateActivity activity) {
    return new PostCreatePlaceSelectedListener(activity);
  }

  @Override
  public void onPlaceSelected(Place p1) {
    activity.onPlaceSelected(p1);
  }
}
