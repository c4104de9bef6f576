/*
 * Menu item listener that forwards each click to the posts activity's onAllSelected and returns
 * its boolean as the consumed flag Android expects.
 */
package com.priralia.activities;

import android.view.MenuItem;

final class PostsMenuHandler implements MenuItem.OnMenuItemClickListener {
  private final PostsActivity activity;

  private PostsMenuHandler(PostsActivity activity) {
    this.activity = activity;
  }

  public static MenuItem.OnMenuItemClickListener create(PostsActivity activity) {
    return new PostsMenuHandler(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem p1) {
    return activity.onAllSelected(p1);
  }
}
