package com.priralia.activities;

import com.priralia.sdk.errors.ErrorReporter;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

final class ThrowableLogAction implements Action1 {
  private static final ThrowableLogAction INSTANCE = new ThrowableLogAction();

  private ThrowableLogAction() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  @LambdaForm$Hidden
  public void call(Object value) {
    ErrorReporter.report((Throwable) value);
  }
}
