/*
 * Carries the address being renamed into a MaterialDialog input callback, so the text the user
 * enters reaches renameAddress together with that view model and the dialog.
 */
package com.priralia.activities;

import com.afollestad.materialdialogs.MaterialDialog;


final class AddressListInputCallback implements MaterialDialog.InputCallback {
  private final AddressListActivity activity;
  private final com.priralia.mvp.viewmodels.AddressViewModel viewModel;

  private AddressListInputCallback(AddressListActivity activity,
      com.priralia.mvp.viewmodels.AddressViewModel viewModel) {
    this.activity = activity;
    this.viewModel = viewModel;
  }

  public static MaterialDialog.InputCallback create(AddressListActivity activity,
      com.priralia.mvp.viewmodels.AddressViewModel viewModel) {
    return new AddressListInputCallback(activity, viewModel);
  }

  /**
   * The input is passed on as given, with no trimming or emptiness check here.
   */
  @Override
  public void onInput(MaterialDialog dialog, CharSequence input) {
    activity.renameAddress(viewModel, dialog, input);
  }
}
