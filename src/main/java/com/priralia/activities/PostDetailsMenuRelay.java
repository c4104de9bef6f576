/*
 * Menu item listener that forwards each click to onDeleteMenuItem on the post details activity and
 * returns its boolean as the consumed flag Android expects.
 */
package com.priralia.activities;

import android.view.MenuItem;

final class PostDetailsMenuRelay implements MenuItem.OnMenuItemClickListener {
  private final PostDetailsActivity activity;

  private PostDetailsMenuRelay(PostDetailsActivity activity) {
    this.activity = activity;
  }

  public static MenuItem.OnMenuItemClickListener create(PostDetailsActivity activity) {
    return new PostDetailsMenuRelay(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem p1) {
    return activity.onDeleteMenuItem(p1);
  }
}
