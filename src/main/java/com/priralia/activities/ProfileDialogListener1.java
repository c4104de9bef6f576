/*
 * MaterialDialog button callback tied to one ProfileActivity; the dialog and the DialogAction
 * saying which button was pressed go to onUnblockConfirmed, which must check that action itself.
 */
package com.priralia.activities;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class ProfileDialogListener1 implements MaterialDialog.SingleButtonCallback {
  private final ProfileActivity activity;

  private ProfileDialogListener1(ProfileActivity activity) {
    this.activity = activity;
  }

  public static MaterialDialog.SingleButtonCallback create(ProfileActivity activity) {
    return new ProfileDialogListener1(activity);
  }

  @Override
  public void onClick(MaterialDialog dialog, DialogAction which) {
    activity.onUnblockConfirmed(dialog, which);
  }
}
