/*
 * Menu click listener tied to one PostsActivity; a click goes to onFoundSelected, and its boolean
 * is returned unchanged, where true marks the click as handled.
 */
package com.priralia.activities;

import android.view.MenuItem;

final class PostsMenuItemListener2 implements MenuItem.OnMenuItemClickListener {
  private final PostsActivity activity;

  private PostsMenuItemListener2(PostsActivity activity) {
    this.activity = activity;
  }

  public static MenuItem.OnMenuItemClickListener create(PostsActivity activity) {
    return new PostsMenuItemListener2(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return activity.onFoundSelected(item);
  }
}
