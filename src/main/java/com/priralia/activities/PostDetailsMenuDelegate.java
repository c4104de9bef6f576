/*
 * Menu item listener that forwards each click to onEditMenuItem on the post details activity and
 * returns its boolean, which Android treats as whether the click was consumed.
 */
package com.priralia.activities;

import android.view.MenuItem;

final class PostDetailsMenuDelegate implements MenuItem.OnMenuItemClickListener {
  private final PostDetailsActivity activity;

  private PostDetailsMenuDelegate(PostDetailsActivity activity) {
    this.activity = activity;
  }

  public static MenuItem.OnMenuItemClickListener create(PostDetailsActivity activity) {
    return new PostDetailsMenuDelegate(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem p1) {
    return activity.onEditMenuItem(p1);
  }
}
