/*
 * RxJava action bound to one PinInfoDialog. It casts each value it receives to Throwable and
 * passes it to that dialog's showLocationError.
 */
package com.priralia.custom.dialog;

import rx.functions.Action1;

final class PinErrorAction implements Action1 {
  private final PinInfoDialog dialog;

  private PinErrorAction(PinInfoDialog dialog) {
    this.dialog = dialog;
  }

  public static Action1 create(PinInfoDialog  dialog) {
    return new PinErrorAction(dialog);
  }

  @Override
  public void call(Object remote) {
    dialog.showLocationError((Throwable) remote);
  }
}
