/*
 * Delivers the text entered in a MaterialDialog input field, along with the dialog, to the sign-in
 * activity's onEmailEntered.
 */
package com.priralia.activities;

import com.afollestad.materialdialogs.MaterialDialog;


final class SignInDialogInputListener implements MaterialDialog.InputCallback {
  private final SignInActivity activity;

  private SignInDialogInputListener(SignInActivity activity) {
    this.activity = activity;
  }

  public static MaterialDialog.InputCallback create(SignInActivity activity) {
    return new SignInDialogInputListener(activity);
  }

  /**
   * Nothing is checked or reformatted here; the CharSequence arrives as the dialog supplies it.
   */
  @Override
  public void onInput(MaterialDialog dialog, CharSequence input) {
    activity.onEmailEntered(dialog, input);
  }
}
