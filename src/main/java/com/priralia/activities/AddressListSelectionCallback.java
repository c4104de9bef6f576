/*
 * Ties a MaterialDialog button to one address. On each click, the AddressViewModel fixed at
 * creation is passed to deleteAddress along with the dialog and the pressed DialogAction.
 */
package com.priralia.activities;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;


final class AddressListSelectionCallback implements MaterialDialog.SingleButtonCallback {
  private final AddressListActivity activity;
  private final com.priralia.mvp.viewmodels.AddressViewModel viewModel;

  /**
   * Private so that instances come only from create, which hands callers the interface type.
   */
  private AddressListSelectionCallback(AddressListActivity activity,
      com.priralia.mvp.viewmodels.AddressViewModel viewModel) {
    this.activity = activity;
    this.viewModel = viewModel;
  }

  public static MaterialDialog.SingleButtonCallback create(AddressListActivity activity,
      com.priralia.mvp.viewmodels.AddressViewModel viewModel) {
    return new AddressListSelectionCallback(activity, viewModel);
  }

  /**
   * The DialogAction is not inspected; every button routed to this callback reaches deleteAddress.
   */
  @Override
  public void onClick(MaterialDialog dialog, DialogAction which) {
    activity.deleteAddress(viewModel, dialog, which);
  }
}
