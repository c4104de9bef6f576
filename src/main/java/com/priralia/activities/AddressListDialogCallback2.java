/*
 * Ties a MaterialDialog button click to one address. The activity and the AddressViewModel
 * captured when the dialog was built are held, and each click is forwarded with the dialog and the
 * pressed action to onDeleteConfirmed.
 */
package com.priralia.activities;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;


final class AddressListDialogCallback2 implements MaterialDialog.SingleButtonCallback {
  private final AddressListActivity activity;
  private final com.priralia.mvp.viewmodels.AddressViewModel viewModel;

  private AddressListDialogCallback2(AddressListActivity activity,
      com.priralia.mvp.viewmodels.AddressViewModel viewModel) {
    this.activity = activity;
    this.viewModel = viewModel;
  }

  public static MaterialDialog.SingleButtonCallback create(AddressListActivity activity,
      com.priralia.mvp.viewmodels.AddressViewModel viewModel) {
    return new AddressListDialogCallback2(activity, viewModel);
  }

  /**
   * The pressed button is not checked here; the activity receives the DialogAction and decides.
   */
  @Override
  public void onClick(MaterialDialog dialog, DialogAction which) {
    activity.onDeleteConfirmed(viewModel, dialog, which);
  }
}
