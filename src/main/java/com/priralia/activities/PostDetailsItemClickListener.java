/*
 * Smart adapters view event listener that sends all four event arguments, in the order they
 * arrive, to handleItemAction on the post details activity it was created with.
 */
package com.priralia.activities;

import android.view.View;

import io.nlopez.smartadapters.utils.ViewEventListener;

final class PostDetailsItemClickListener implements ViewEventListener {
  private final PostDetailsActivity activity;

  private PostDetailsItemClickListener(PostDetailsActivity activity) {
    this.activity = activity;
  }

  public static ViewEventListener create(PostDetailsActivity activity) {
    return new PostDetailsItemClickListener(activity);
  }

  @Override
  public void onViewEvent(int p1, Object p2, int p3, View p4) {
    activity.handleItemAction(p1, p2, p3, p4);
  }
}
