/*
 * Menu item listener that forwards each click to onLostCategoryClicked on the nearby pins activity
 * and returns its boolean as the consumed flag Android expects.
 */
package com.priralia.activities;

import android.view.MenuItem;

final class NearbyPinsMenuRouter implements MenuItem.OnMenuItemClickListener {
  private final NearbyPinsActivity activity;

  private NearbyPinsMenuRouter(NearbyPinsActivity activity) {
    this.activity = activity;
  }

  public static MenuItem.OnMenuItemClickListener create(NearbyPinsActivity activity) {
    return new NearbyPinsMenuRouter(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem p1) {
    return activity.onLostCategoryClicked(p1);
  }
}
