/*
 * Menu click listener tied to one ProfileActivity; a click goes to onUnfollowClicked, and its
 * boolean is returned unchanged, where true marks the click as handled.
 */
package com.priralia.activities;

import android.view.MenuItem;

final class ProfileMenuItemListener5 implements MenuItem.OnMenuItemClickListener {
  private final ProfileActivity activity;

  private ProfileMenuItemListener5(ProfileActivity activity) {
    this.activity = activity;
  }

  public static MenuItem.OnMenuItemClickListener create(ProfileActivity activity) {
    return new ProfileMenuItemListener5(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return activity.onUnfollowClicked(item);
  }
}
