/*
 * RxJava action that holds a PinInfoDialog and a PinViewModel. Each value is cast to Float and
 * passed, with the model, to the dialog's updateDistance, so a value that is not a Float throws
 * ClassCastException.
 */
package com.priralia.custom.dialog;

import com.priralia.mvp.viewmodels.PinViewModel;

import rx.functions.Action1;

final class PinRatingAction implements Action1 {
  private final PinInfoDialog dialog;
  private final PinViewModel model;

  private PinRatingAction(PinInfoDialog dialog, PinViewModel model) {
    this.dialog = dialog;
    this.model = model;
  }

  public static Action1 create(PinInfoDialog  dialog, PinViewModel model) {
    return new PinRatingAction(dialog, model);
  }

  @Override
  public void call(Object remote) {
    dialog.updateDistance(model, (Float) remote);
  }
}
