/*
 * Rx error callback that passes every Throwable, unchanged, to onError of the ErrorReportingTask
 * supplied through create.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class ErrorForwarderC implements Action1<Throwable> {
  private final ErrorReportingTask target;

  private ErrorForwarderC(ErrorReportingTask target) {
    this.target = target;
  }

  public static Action1<Throwable> create(ErrorReportingTask target) {
    return new ErrorForwarderC(target);
  }

  @Override
  public void call( Throwable value) {
    target.onError(value);
  }
}
