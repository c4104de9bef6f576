/*
 * onError callback for SessionCheckTask.disconnect: casts the emitted value to Throwable and
 * passes it to the owner's onError.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class SessionErrorAction implements Action1 {
  private final SessionCheckTask owner;

  private SessionErrorAction(SessionCheckTask owner) {
    this.owner = owner;
  }

  public static Action1 of(SessionCheckTask owner) {
    return new SessionErrorAction(owner);
  }

  @Override public void call(Object value) {
    owner.onError(((Throwable) value));
  }
}
