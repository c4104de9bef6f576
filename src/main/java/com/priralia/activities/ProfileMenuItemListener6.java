/*
 * Menu click listener tied to one ProfileActivity; a click goes to onChatClicked, and its boolean
 * is returned unchanged, where true marks the click as handled.
 */
package com.priralia.activities;

import android.view.MenuItem;

final class ProfileMenuItemListener6 implements MenuItem.OnMenuItemClickListener {
  private final ProfileActivity activity;

  private ProfileMenuItemListener6(ProfileActivity activity) {
    this.activity = activity;
  }

  public static MenuItem.OnMenuItemClickListener create(ProfileActivity activity) {
    return new ProfileMenuItemListener6(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return activity.onChatClicked(item);
  }
}
