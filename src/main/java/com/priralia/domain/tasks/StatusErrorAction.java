/*
 * onError callback for PinCheckTask.subscribe: casts the emitted value to Throwable and passes it
 * to the owner's onError.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class StatusErrorAction implements Action1 {
  private final PinCheckTask owner;

  private StatusErrorAction(PinCheckTask owner) {
    this.owner = owner;
  }

  public static Action1 of(PinCheckTask owner) {
    return new StatusErrorAction(owner);
  }

  @Override public void call(Object value) {
    owner.onError(((Throwable) value));
  }
}
