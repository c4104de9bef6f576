/*
 * Supplier given to defer in PinListTask.searchByKeyword; each subscription calls fetchSession to
 * read the current user.
 */
package com.priralia.domain.tasks;

import rx.functions.Func0;

final class SessionFetchCallable3 implements Func0 {
  private final PinListTask owner;

  private SessionFetchCallable3(PinListTask owner) {
    this.owner = owner;
  }

  public static Func0 of(PinListTask owner) {
    return new SessionFetchCallable3(owner);
  }

  @Override public Object call() {
    return owner.fetchSession();
  }
}
