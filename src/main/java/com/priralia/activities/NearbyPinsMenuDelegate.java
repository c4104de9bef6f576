/*
 * Menu item listener that forwards each click to the nearby pins activity's onDealCategoryClicked
 * and returns its boolean, which Android treats as whether the click was consumed.
 */
package com.priralia.activities;

import android.view.MenuItem;

final class NearbyPinsMenuDelegate implements MenuItem.OnMenuItemClickListener {
  private final NearbyPinsActivity activity;

  private NearbyPinsMenuDelegate(NearbyPinsActivity activity) {
    this.activity = activity;
  }

  public static MenuItem.OnMenuItemClickListener create(NearbyPinsActivity activity) {
    return new NearbyPinsMenuDelegate(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem p1) {
    return activity.onDealCategoryClicked(p1);
  }
}
