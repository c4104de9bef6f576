/*
 * Routes a MaterialDialog button click to onDialogConfirmed on the sign-up activity, with the
 * dialog and the DialogAction that was pressed.
 */
package com.priralia.activities;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;


final class SignUpDialogSelectionCallback implements MaterialDialog.SingleButtonCallback {
  private final SignUpActivity activity;

  private SignUpDialogSelectionCallback(SignUpActivity activity) {
    this.activity = activity;
  }

  public static MaterialDialog.SingleButtonCallback create(SignUpActivity activity) {
    return new SignUpDialogSelectionCallback(activity);
  }

  /**
   * The button is not inspected here; the DialogAction is passed through so the activity can tell
   * which one fired.
   */
  @Override
  public void onClick(MaterialDialog dialog, DialogAction which) {
    activity.onDialogConfirmed(dialog, which);
  }
}
