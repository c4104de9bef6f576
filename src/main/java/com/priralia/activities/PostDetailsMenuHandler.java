/*
 * Menu item listener that forwards each click to onShareMenuItem on the post details activity and
 * returns its boolean as the consumed flag Android expects.
 */
package com.priralia.activities;

import android.view.MenuItem;

final class PostDetailsMenuHandler implements MenuItem.OnMenuItemClickListener {
  private final PostDetailsActivity activity;

  private PostDetailsMenuHandler(PostDetailsActivity activity) {
    this.activity = activity;
  }

  public static MenuItem.OnMenuItemClickListener create(PostDetailsActivity activity) {
    return new PostDetailsMenuHandler(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem p1) {
    return activity.onShareMenuItem(p1);
  }
}
