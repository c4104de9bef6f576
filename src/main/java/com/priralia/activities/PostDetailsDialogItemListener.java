package com.priralia.activities;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

final class PostDetailsDialogItemListener implements MaterialDialog.g {
  private final PostDetailsActivity activity;

  private PostDetailsDialogItemListener(PostDetailsActivity activity) {
    this.activity = activity;
  }

  public static MaterialDialog.g create(PostDetailsActivity activity) {
    return new PostDetailsDialogItemListener(activity);
  }

  @Override
  public boolean a(MaterialDialog p1, View p2, int p3, CharSequence p4) {
    return PostDetailsActivity.access$5300(activity, p1, p2, p3, p4);
  }
}
