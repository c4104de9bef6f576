/*
 * Dismiss listener bound to one PinInfoDialog. When the platform dialog it is registered on is
 * dismissed, it passes that dialog interface to onSheetDismissed on the held PinInfoDialog.
 */
package com.priralia.custom.dialog;

import android.content.DialogInterface;

final class PinInfoDismissListener implements DialogInterface.OnDismissListener {
  private final PinInfoDialog dialog;

  private PinInfoDismissListener(PinInfoDialog dialog) {
    this.dialog = dialog;
  }

  public static DialogInterface.OnDismissListener create(PinInfoDialog  dialog) {
    return new PinInfoDismissListener(dialog);
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    dialog.onSheetDismissed(dialogInterface);
  }
}
