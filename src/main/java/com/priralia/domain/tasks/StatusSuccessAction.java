/*
 * onNext callback for PinCheckTask.subscribe: casts the emitted value to Boolean and passes it to
 * the owner's onResult.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class StatusSuccessAction implements Action1 {
  private final PinCheckTask owner;

  private StatusSuccessAction(PinCheckTask owner) {
    this.owner = owner;
  }

  public static Action1 of(PinCheckTask owner) {
    return new StatusSuccessAction(owner);
  }

  @Override public void call(Object value) {
    owner.onResult(((Boolean) value));
  }
}
