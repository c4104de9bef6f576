/*
 * Forwards a SweetAlertDialog button click to the ProfileActivity captured at creation, handing
 * the clicked dialog to onAlertDismissed so that method can close or change it.
 */
package com.priralia.activities;

import cn.pedant.SweetAlert.SweetAlertDialog;

final class ProfileSweetAlertListener2 implements SweetAlertDialog.OnSweetClickListener {
  private final ProfileActivity activity;

  private ProfileSweetAlertListener2(ProfileActivity activity) {
    this.activity = activity;
  }

  public static SweetAlertDialog.OnSweetClickListener create(ProfileActivity activity) {
    return new ProfileSweetAlertListener2(activity);
  }

  @Override
  public void onClick(SweetAlertDialog dialog) {
    activity.onAlertDismissed(dialog);
  }
}
