/*
 * onNext callback for SessionCheckTask.disconnect: casts the emitted value to Boolean and passes
 * it to the owner's onResult.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class SessionSuccessAction implements Action1 {
  private final SessionCheckTask owner;

  private SessionSuccessAction(SessionCheckTask owner) {
    this.owner = owner;
  }

  public static Action1 of(SessionCheckTask owner) {
    return new SessionSuccessAction(owner);
  }

  @Override public void call(Object value) {
    owner.onResult(((Boolean) value));
  }
}
