/*
 * onError callback of searchByKeyword: casts the value to Throwable and routes it through
 * reportError, which redelivers it on the main thread.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class ReportErrorAction implements Action1 {
  private final PinListTask owner;

  private ReportErrorAction(PinListTask owner) {
    this.owner = owner;
  }

  public static Action1 of(PinListTask owner) {
    return new ReportErrorAction(owner);
  }

  @Override public void call(Object value) {
    owner.reportError(((Throwable) value));
  }
}
