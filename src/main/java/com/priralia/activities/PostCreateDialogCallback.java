/*
 * Material dialog single-button callback that passes the dialog and the pressed action, unchanged,
 * to onDiscardConfirmed on the post create activity it was created with.
 */
package com.priralia.activities;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class PostCreateDialogCallback implements MaterialDialog.SingleButtonCallback {
  private final PostCreateActivity activity;

  private PostCreateDialogCallback(PostCreateActivity activity) {
    this.activity = activity;
  }

  public static MaterialDialog.SingleButtonCallback create(PostCreateActivity activity) {
    return new PostCreateDialogCallback(activity);
  }

  @Override
  public void onClick(MaterialDialog p1, DialogAction p2) {
    activity.onDiscardConfirmed(p1, p2);
  }
}
