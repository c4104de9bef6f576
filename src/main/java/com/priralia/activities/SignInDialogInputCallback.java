/*
 * Passes the text typed into a MaterialDialog input field, together with the dialog itself, to
 * onProviderInputEntered on the sign-in activity.
 */
package com.priralia.activities;

import com.afollestad.materialdialogs.MaterialDialog;


final class SignInDialogInputCallback implements MaterialDialog.InputCallback {
  private final SignInActivity activity;

  private SignInDialogInputCallback(SignInActivity activity) {
    this.activity = activity;
  }

  public static MaterialDialog.InputCallback create(SignInActivity activity) {
    return new SignInDialogInputCallback(activity);
  }

  /**
   * The input is forwarded without trimming or validation here.
   */
  @Override
  public void onInput(MaterialDialog dialog, CharSequence input) {
    activity.onProviderInputEntered(dialog, input);
  }
}
