/*
 * Supplier given to defer in PinValidationTask.reportUser; each subscription calls fetchSession to
 * load the current session token.
 */
package com.priralia.domain.tasks;

import rx.functions.Func0;

final class SessionFetchCallable2 implements Func0 {
  private final PinValidationTask owner;

  private SessionFetchCallable2(PinValidationTask owner) {
    this.owner = owner;
  }

  public static Func0 of(PinValidationTask owner) {
    return new SessionFetchCallable2(owner);
  }

  @Override public Object call() {
    return owner.fetchSession();
  }
}
