/*
 * Sweet alert click listener that passes the clicked dialog to onActivationConfirmed on the post
 * details activity it was created with, keeping only that activity.
 */
package com.priralia.activities;

import cn.pedant.SweetAlert.SweetAlertDialog;

final class PostDetailsDialogCallback implements SweetAlertDialog.OnSweetClickListener {
  private final PostDetailsActivity activity;

  private PostDetailsDialogCallback(PostDetailsActivity activity) {
    this.activity = activity;
  }

  public static SweetAlertDialog.OnSweetClickListener create(PostDetailsActivity activity) {
    return new PostDetailsDialogCallback(activity);
  }

  @Override
  public void onClick(SweetAlertDialog p1) {
    activity.onActivationConfirmed(p1);
  }
}
