/*
 * Menu click listener tied to one ProfileActivity; a click goes to onFollowClicked, and its
 * boolean is returned unchanged, where true marks the click as handled.
 */
package com.priralia.activities;

import android.view.MenuItem;

final class ProfileMenuItemListener4 implements MenuItem.OnMenuItemClickListener {
  private final ProfileActivity activity;

  private ProfileMenuItemListener4(ProfileActivity activity) {
    this.activity = activity;
  }

  public static MenuItem.OnMenuItemClickListener create(ProfileActivity activity) {
    return new ProfileMenuItemListener4(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return activity.onFollowClicked(item);
  }
}
