/*
 * Reports the account type chosen in SignUpPickDialog to onSignUpPicked by passing through its
 * single boolean flag.
 */
package com.priralia.activities;

import com.priralia.custom.dialog.SignUpPickDialog;


final class SignInPickCallback implements SignUpPickDialog.AccountTypeListener {
  private final SignInActivity activity;

  private SignInPickCallback(SignInActivity activity) {
    this.activity = activity;
  }

  public static SignUpPickDialog.AccountTypeListener create(SignInActivity activity) {
    return new SignInPickCallback(activity);
  }

  /**
   * Both true and false are forwarded unchanged; how each is handled is decided by onSignUpPicked.
   */
  @Override
  public void onAccountTypeChosen(boolean useSocial) {
    activity.onSignUpPicked(useSocial);
  }
}
