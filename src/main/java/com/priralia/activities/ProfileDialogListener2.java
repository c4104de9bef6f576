/*
 * MaterialDialog button callback tied to one ProfileActivity; the dialog and the DialogAction
 * saying which button was pressed go to onBlockConfirmed, which must check that action itself.
 */
package com.priralia.activities;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class ProfileDialogListener2 implements MaterialDialog.SingleButtonCallback {
  private final ProfileActivity activity;

  private ProfileDialogListener2(ProfileActivity activity) {
    this.activity = activity;
  }

  public static MaterialDialog.SingleButtonCallback create(ProfileActivity activity) {
    return new ProfileDialogListener2(activity);
  }

  @Override
  public void onClick(MaterialDialog dialog, DialogAction which) {
    activity.onBlockConfirmed(dialog, which);
  }
}
