/*
 * RxJava action bound to one PinInfoDialog. It casts each value it receives to Throwable and
 * passes it to that dialog's showDistanceError.
 */
package com.priralia.custom.dialog;

import rx.functions.Action1;

final class PinFailureAction implements Action1 {
  private final PinInfoDialog dialog;

  private PinFailureAction(PinInfoDialog dialog) {
    this.dialog = dialog;
  }

  public static Action1 create(PinInfoDialog  dialog) {
    return new PinFailureAction(dialog);
  }

  @Override
  public void call(Object remote) {
    dialog.showDistanceError((Throwable) remote);
  }
}
