/*
 * Stateless singleton RxJava Action1 that sends each error it receives to the base error logger.
 */
package com.priralia.activities;

import rx.functions.Action1;

final class LauncherErrorHandler implements Action1 {
  private static final LauncherErrorHandler INSTANCE = new LauncherErrorHandler();

  private LauncherErrorHandler() { }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object p1) {
    // The parameter is a raw Object, so any non-Throwable value fails this cast.
    com.priralia.base.logging.ErrorLogger.report((java.lang.Throwable) p1);
  }
}
