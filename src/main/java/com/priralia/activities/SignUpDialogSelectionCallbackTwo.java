/*
 * Sends a MaterialDialog button click, together with the dialog and the pressed DialogAction, to
 * onDialogCancelled on the sign-up activity.
 */
package com.priralia.activities;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;


final class SignUpDialogSelectionCallbackTwo implements MaterialDialog.SingleButtonCallback {
  private final SignUpActivity activity;

  private SignUpDialogSelectionCallbackTwo(SignUpActivity activity) {
    this.activity = activity;
  }

  public static MaterialDialog.SingleButtonCallback create(SignUpActivity activity) {
    return new SignUpDialogSelectionCallbackTwo(activity);
  }

  /**
   * The pressed action is forwarded as is; this callback does not compare it against any
   * particular button.
   */
  @Override
  public void onClick(MaterialDialog dialog, DialogAction which) {
    activity.onDialogCancelled(dialog, which);
  }
}
