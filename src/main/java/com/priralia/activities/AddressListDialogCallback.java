/*
 * Bridges a button press in a material dialog to the address list activity, always calling the
 * same activity it was built with.
 */
package com.priralia.activities;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class AddressListDialogCallback implements MaterialDialog.SingleButtonCallback {
  private final AddressListActivity activity;

  private AddressListDialogCallback(AddressListActivity activity) {
    this.activity = activity;
  }

  public static MaterialDialog.SingleButtonCallback create(AddressListActivity activity) {
    return new AddressListDialogCallback(activity);
  }

  @Override
  public void onClick(MaterialDialog p1, DialogAction p2) {
    // The dialog and the pressed action are both passed on as they are, so this callback does not
    // filter by which button was pressed.
    activity.onPremiumConfirmed(p1, p2);
  }
}
