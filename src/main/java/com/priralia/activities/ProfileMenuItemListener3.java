/*
 * Menu click listener tied to one ProfileActivity; a click goes to onUnblockClicked, and its
 * boolean is returned unchanged, where true marks the click as handled.
 */
package com.priralia.activities;

import android.view.MenuItem;

final class ProfileMenuItemListener3 implements MenuItem.OnMenuItemClickListener {
  private final ProfileActivity activity;

  private ProfileMenuItemListener3(ProfileActivity activity) {
    this.activity = activity;
  }

  public static MenuItem.OnMenuItemClickListener create(ProfileActivity activity) {
    return new ProfileMenuItemListener3(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return activity.onUnblockClicked(item);
  }
}
