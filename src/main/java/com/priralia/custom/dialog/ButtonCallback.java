/*
 * Singleton Material Dialogs button callback that passes each click, with its dialog and pressed
 * action, to LocationDialog.dismissDialog.
 */
package com.priralia.custom.dialog;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class ButtonCallback implements MaterialDialog.SingleButtonCallback {
  /**
   * One shared instance is enough because the callback keeps no state.
   */
  private static final ButtonCallback instance = new ButtonCallback();

  private ButtonCallback() {
  }

  public static MaterialDialog.SingleButtonCallback getInstance() {
    return instance;
  }

  @Override
  public void onClick(MaterialDialog materialDialog, DialogAction which) {
   LocationDialog.dismissDialog(materialDialog, which);
  }
}
