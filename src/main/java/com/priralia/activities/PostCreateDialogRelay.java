/*
 * Material dialog single-button callback that sends the dialog and the pressed action, unchanged,
 * to onExitConfirmed on the post create activity it was built with.
 */
package com.priralia.activities;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class PostCreateDialogRelay implements MaterialDialog.SingleButtonCallback {
  private final PostCreateActivity activity;

  private PostCreateDialogRelay(PostCreateActivity activity) {
    this.activity = activity;
  }

  public static MaterialDialog.SingleButtonCallback create(PostCreateActivity activity) {
    return new PostCreateDialogRelay(activity);
  }

  @Override
  public void onClick(MaterialDialog p1, DialogAction p2) {
    activity.onExitConfirmed(p1, p2);
  }
}
