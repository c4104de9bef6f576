/*
 * Material dialog single-button callback that passes the dialog and the pressed action, unchanged,
 * to onDeleteConfirmed on the post details activity it was created with.
 */
package com.priralia.activities;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class PostDetailsDialogRelay implements MaterialDialog.SingleButtonCallback {
  private final PostDetailsActivity activity;

  private PostDetailsDialogRelay(PostDetailsActivity activity) {
    this.activity = activity;
  }

  public static MaterialDialog.SingleButtonCallback create(PostDetailsActivity activity) {
    return new PostDetailsDialogRelay(activity);
  }

  @Override
  public void onClick(MaterialDialog p1, DialogAction p2) {
    activity.onDeleteConfirmed(p1, p2);
  }
}
