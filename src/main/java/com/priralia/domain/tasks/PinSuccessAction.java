/*
 * onNext callback for PinValidationTask.reportUser: casts the emitted value to Boolean and passes
 * it to onResult.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class PinSuccessAction implements Action1 {
  private final PinValidationTask owner;

  private PinSuccessAction(PinValidationTask owner) {
    this.owner = owner;
  }

  public static Action1 of(PinValidationTask owner) {
    return new PinSuccessAction(owner);
  }

  @Override public void call(Object value) {
    owner.onResult(((Boolean) value));
  }
}
