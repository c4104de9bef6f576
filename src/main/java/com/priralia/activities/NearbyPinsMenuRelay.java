/*
 * Menu item listener that forwards each click to onFoundCategoryClicked on the nearby pins
 * activity and returns its boolean as the consumed flag Android expects.
 */
package com.priralia.activities;

import android.view.MenuItem;

final class NearbyPinsMenuRelay implements MenuItem.OnMenuItemClickListener {
  private final NearbyPinsActivity activity;

  private NearbyPinsMenuRelay(NearbyPinsActivity activity) {
    this.activity = activity;
  }

  public static MenuItem.OnMenuItemClickListener create(NearbyPinsActivity activity) {
    return new NearbyPinsMenuRelay(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem p1) {
    return activity.onFoundCategoryClicked(p1);
  }
}
