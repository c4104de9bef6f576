/*
 * Result callback that captures a post create activity, a boolean and a location at creation, and
 * combines them with each result it receives.
 */
package com.priralia.activities;

import android.app.Fragment;
import android.location.Location;

import com.priralia.base.callback.ResultCallback;

final class PostCreateResultHandler implements ResultCallback {
  private final PostCreateActivity activity;

  private final boolean flag;

  private final Location location;

  private PostCreateResultHandler(PostCreateActivity activity, boolean flag, Location location) {
    this.activity = activity;
    this.flag = flag;
    this.location = location;
  }

  public static ResultCallback create(PostCreateActivity activity, boolean flag, Location location) {
    return new PostCreateResultHandler(activity, flag, location);
  }

  @Override
  public void onResult(int p1, Fragment p2) {
    // The arguments go in the order flag, the captured location, then the received integer and
    // fragment; the location is the one captured at creation.
    activity.handleLocationResult(flag, location, p1, p2);
  }
}
