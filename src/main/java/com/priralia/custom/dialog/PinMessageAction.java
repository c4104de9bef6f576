/*
 * RxJava action bound to one PinInfoDialog. It casts each value to String and shows it through
 * showLocation, so a value of any other type throws ClassCastException.
 */
package com.priralia.custom.dialog;

import rx.functions.Action1;

final class PinMessageAction implements Action1 {
  private final PinInfoDialog dialog;

  private PinMessageAction(PinInfoDialog dialog) {
    this.dialog = dialog;
  }

  public static Action1 create(PinInfoDialog  dialog) {
    return new PinMessageAction(dialog);
  }

  @Override
  public void call(Object remote) {
    dialog.showLocation((String) remote);
  }
}
