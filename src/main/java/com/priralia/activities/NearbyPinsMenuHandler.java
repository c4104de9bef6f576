/*
 * Menu item listener that forwards each click to onAllCategoryClicked on the nearby pins activity
 * and returns its boolean as the consumed flag Android expects.
 */
package com.priralia.activities;

import android.view.MenuItem;

final class NearbyPinsMenuHandler implements MenuItem.OnMenuItemClickListener {
  private final NearbyPinsActivity activity;

  private NearbyPinsMenuHandler(NearbyPinsActivity activity) {
    this.activity = activity;
  }

  public static MenuItem.OnMenuItemClickListener create(NearbyPinsActivity activity) {
    return new NearbyPinsMenuHandler(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem p1) {
    return activity.onAllCategoryClicked(p1);
  }
}
