/*
 * Menu click listener tied to one ProfileActivity; a click goes to onCloseAccountClicked, and its
 * boolean is returned unchanged to the menu, where true marks the click as handled.
 */
package com.priralia.activities;

import android.view.MenuItem;

final class ProfileMenuItemListener7 implements MenuItem.OnMenuItemClickListener {
  private final ProfileActivity activity;

  private ProfileMenuItemListener7(ProfileActivity activity) {
    this.activity = activity;
  }

  public static MenuItem.OnMenuItemClickListener create(ProfileActivity activity) {
    return new ProfileMenuItemListener7(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return activity.onCloseAccountClicked(item);
  }
}
