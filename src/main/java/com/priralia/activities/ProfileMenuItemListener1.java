/*
 * Menu click listener tied to one ProfileActivity; a click goes to onReportClicked, and its
 * boolean is returned unchanged, where true marks the click as handled.
 */
package com.priralia.activities;

import android.view.MenuItem;

final class ProfileMenuItemListener1 implements MenuItem.OnMenuItemClickListener {
  private final ProfileActivity activity;

  private ProfileMenuItemListener1(ProfileActivity activity) {
    this.activity = activity;
  }

  public static MenuItem.OnMenuItemClickListener create(ProfileActivity activity) {
    return new ProfileMenuItemListener1(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return activity.onReportClicked(item);
  }
}
