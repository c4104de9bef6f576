/*
 * Menu item listener that forwards each click to onReportMenuItem on the post details activity and
 * returns its boolean as the consumed flag Android expects.
 */
package com.priralia.activities;

import android.view.MenuItem;

final class PostDetailsMenuRouter implements MenuItem.OnMenuItemClickListener {
  private final PostDetailsActivity activity;

  private PostDetailsMenuRouter(PostDetailsActivity activity) {
    this.activity = activity;
  }

  public static MenuItem.OnMenuItemClickListener create(PostDetailsActivity activity) {
    return new PostDetailsMenuRouter(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem p1) {
    return activity.onReportMenuItem(p1);
  }
}
