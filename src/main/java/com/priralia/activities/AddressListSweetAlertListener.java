/*
 * Forwards a SweetAlertDialog button click to the AddressListActivity captured at creation,
 * handing the clicked dialog to onAlertConfirmed.
 */
package com.priralia.activities;

import cn.pedant.SweetAlert.SweetAlertDialog;

final class AddressListSweetAlertListener implements SweetAlertDialog.OnSweetClickListener {
  private final AddressListActivity activity;

  private AddressListSweetAlertListener(AddressListActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so instances come only from this factory, each tied to one
   * activity.
   */
  public static SweetAlertDialog.OnSweetClickListener create(AddressListActivity activity) {
    return new AddressListSweetAlertListener(activity);
  }

  @Override
  public void onClick(SweetAlertDialog dialog) {
    activity.onAlertConfirmed(dialog);
  }
}
