/*
 * Material dialog single-button callback that sends the dialog and the pressed action, unchanged,
 * to onLocationSettingsConfirmed on the nearby deals activity it was created with.
 */
package com.priralia.activities;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class NearbyDealsDialogCallback implements MaterialDialog.SingleButtonCallback {
  private final NearbyDealsActivity activity;

  private NearbyDealsDialogCallback(NearbyDealsActivity activity) {
    this.activity = activity;
  }

  public static MaterialDialog.SingleButtonCallback create(NearbyDealsActivity activity) {
    return new NearbyDealsDialogCallback(activity);
  }

  @Override
  public void onClick(MaterialDialog p1, DialogAction p2) {
    activity.onLocationSettingsConfirmed(p1, p2);
  }
}
