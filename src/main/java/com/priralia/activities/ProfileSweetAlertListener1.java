/*
 * Forwards a SweetAlertDialog button click to the ProfileActivity captured at creation, handing
 * the clicked dialog to onEmailAlertDismissed so that method can close or change it.
 */
package com.priralia.activities;

import cn.pedant.SweetAlert.SweetAlertDialog;

final class ProfileSweetAlertListener1 implements SweetAlertDialog.OnSweetClickListener {
  private final ProfileActivity activity;

  private ProfileSweetAlertListener1(ProfileActivity activity) {
    this.activity = activity;
  }

  public static SweetAlertDialog.OnSweetClickListener create(ProfileActivity activity) {
    return new ProfileSweetAlertListener1(activity);
  }

  @Override
  public void onClick(SweetAlertDialog dialog) {
    activity.onEmailAlertDismissed(dialog);
  }
}
