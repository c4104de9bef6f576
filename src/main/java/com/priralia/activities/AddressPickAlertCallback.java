/*
 * Routes a SweetAlertDialog button press to the activity's onAlertClick and passes along the
 * dialog that was clicked.
 */
package com.priralia.activities;

import cn.pedant.SweetAlert.SweetAlertDialog;


final class AddressPickAlertCallback implements SweetAlertDialog.OnSweetClickListener {
  private final AddressPickActivity activity;

  private AddressPickAlertCallback(AddressPickActivity activity) {
    this.activity = activity;
  }

  public static SweetAlertDialog.OnSweetClickListener create(AddressPickActivity activity) {
    return new AddressPickAlertCallback(activity);
  }

  /**
   * Holds a strong reference to the activity for as long as the dialog keeps this listener.
   */
  @Override
  public void onClick(SweetAlertDialog dialog) {
    activity.onAlertClick(dialog);
  }
}
