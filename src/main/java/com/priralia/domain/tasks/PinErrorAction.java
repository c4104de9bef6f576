/*
 * onError callback for PinValidationTask.reportUser: casts the emitted value to Throwable and
 * passes it to onError.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class PinErrorAction implements Action1 {
  private final PinValidationTask owner;

  private PinErrorAction(PinValidationTask owner) {
    this.owner = owner;
  }

  public static Action1 of(PinValidationTask owner) {
    return new PinErrorAction(owner);
  }

  @Override public void call(Object value) {
    owner.onError(((Throwable) value));
  }
}
