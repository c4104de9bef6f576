/*
 * Stateless RxJava error action shared as one instance; each value is cast to Throwable and passed
 * to ErrorReporter.report.
 */
package com.priralia.activities;

import com.priralia.sdk.utils.ErrorReporter;


import rx.functions.Action1;

final class ThrowableLogAction implements Action1 {
  private static final ThrowableLogAction INSTANCE = new ThrowableLogAction();

  private ThrowableLogAction() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  /**
   * A value that is not a Throwable throws ClassCastException before reaching the reporter.
   */
  @Override
  public void call(Object value) {
    ErrorReporter.report((Throwable) value);
  }
}
