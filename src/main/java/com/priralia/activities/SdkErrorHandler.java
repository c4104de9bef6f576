/*
 * Stateless singleton RxJava Action1 that sends each error it receives to the SDK error reporter.
 */
package com.priralia.activities;

import rx.functions.Action1;

final class SdkErrorHandler implements Action1 {
  private static final SdkErrorHandler INSTANCE = new SdkErrorHandler();

  private SdkErrorHandler() { }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object p1) {
    // The parameter is a raw Object, so any non-Throwable value fails this cast.
    com.priralia.sdk.utils.ErrorReporter.report((java.lang.Throwable) p1);
  }
}
