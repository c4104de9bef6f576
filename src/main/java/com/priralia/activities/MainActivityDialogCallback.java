/*
 * Sweet alert click listener that passes the clicked dialog to onActivateAlertConfirmed on the
 * main activity it was given at creation.
 */
package com.priralia.activities;

import cn.pedant.SweetAlert.SweetAlertDialog;

final class MainActivityDialogCallback implements SweetAlertDialog.OnSweetClickListener {
  private final MainActivity activity;

  private MainActivityDialogCallback(MainActivity activity) {
    this.activity = activity;
  }

  public static SweetAlertDialog.OnSweetClickListener create(MainActivity activity) {
    return new MainActivityDialogCallback(activity);
  }

  @Override
  public void onClick(SweetAlertDialog p1) {
    activity.onActivateAlertConfirmed(p1);
  }
}
