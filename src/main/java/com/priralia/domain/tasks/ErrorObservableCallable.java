/*
 * Supplier given to defer in PinListTask.reportError; each subscription gets Observable.error(t),
 * so only the error path fires.
 */
package com.priralia.domain.tasks;

import rx.functions.Func0;

final class ErrorObservableCallable implements Func0 {
  private final Throwable error;

  private ErrorObservableCallable(Throwable error) {
    this.error = error;
  }

  public static Func0 of(Throwable error) {
    return new ErrorObservableCallable(error);
  }

  @Override public Object call() {
    return PinListTask.errorObservable(this.error);
  }
}
