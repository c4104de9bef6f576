/*
 * Rx error callback that casts the raw Object to Throwable and passes it to onError on the
 * ResultCallback given at creation.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class PinErrorCallback implements Action1 {
  private final ResultCallback target;

  private PinErrorCallback(ResultCallback target) {
    this.target = target;
  }

  @Override
  public void call(Object o) {
    target.onError((Throwable) o);
  }

  public static Action1 create(ResultCallback target) {
    return new PinErrorCallback(target);
  }
}
