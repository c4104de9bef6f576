package com.priralia.activities;

import android.view.View;

import io.nlopez.smartadapters.c.d_2;

final class PostDetailsItemClickListener implements d_2 {
  private final PostDetailsActivity activity;

  private PostDetailsItemClickListener(PostDetailsActivity activity) {
    this.activity = activity;
  }

  public static d_2 create(PostDetailsActivity activity) {
    return new PostDetailsItemClickListener(activity);
  }

  @Override
  public void a(int p1, Object p2, int p3, View p4) {
    PostDetailsActivity.access$4900(activity, p1, p2, p3, p4);
  }
}
