package com.priralia.activities;

import java.lang.invoke.LambdaForm$Hidden;

final class SignInRunnable implements Runnable {
  private final SignInActivity activity;

  private SignInRunnable(SignInActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(SignInActivity activity) {
    return new SignInRunnable(activity);
  }

  @Override
  @LambdaForm$Hidden
  public void run() {
    activity.createSignUpDialog();
  }
}
