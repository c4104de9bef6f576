/*
 * onError callback for PinListTask.savePins: casts the emitted value to Throwable and passes it to
 * onError.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class PinListErrorAction implements Action1 {
  private final PinListTask owner;

  private PinListErrorAction(PinListTask owner) {
    this.owner = owner;
  }

  public static Action1 of(PinListTask owner) {
    return new PinListErrorAction(owner);
  }

  @Override public void call(Object value) {
    owner.onError(((Throwable) value));
  }
}
