/*
 * Sweet alert click listener that keeps a main activity and an intent from creation and sends both
 * to the activity when the dialog button is clicked.
 */
package com.priralia.activities;

import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

final class MainActivityDialogIntentCallback implements SweetAlertDialog.OnSweetClickListener {
  private final MainActivity activity;

  private final Intent intent;

  private MainActivityDialogIntentCallback(MainActivity activity, Intent intent) {
    this.activity = activity;
    this.intent = intent;
  }

  public static SweetAlertDialog.OnSweetClickListener create(MainActivity activity, Intent intent) {
    return new MainActivityDialogIntentCallback(activity, intent);
  }

  @Override
  public void onClick(SweetAlertDialog p1) {
    // The stored intent goes first and the clicked dialog second.
    activity.onSignInAlertConfirmed(intent, p1);
  }
}
