/*
 * Supplier given to defer in SessionCheckTask.disconnect; each subscription calls fetchSession, so
 * the user is read afresh every time.
 */
package com.priralia.domain.tasks;

import rx.functions.Func0;

final class SessionFetchCallable implements Func0 {
  private final SessionCheckTask owner;

  private SessionFetchCallable(SessionCheckTask owner) {
    this.owner = owner;
  }

  public static Func0 of(SessionCheckTask owner) {
    return new SessionFetchCallable(owner);
  }

  @Override public Object call() {
    return owner.fetchSession();
  }
}
