/*
 * Defers createSignUpDialog on the sign-in activity into a Runnable; the dialog is created on
 * whatever thread invokes run.
 */
package com.priralia.activities;


final class SignInRunnable implements Runnable {
  private final SignInActivity activity;

  private SignInRunnable(SignInActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(SignInActivity activity) {
    return new SignInRunnable(activity);
  }

  @Override
  public void run() {
    activity.createSignUpDialog();
  }
}
