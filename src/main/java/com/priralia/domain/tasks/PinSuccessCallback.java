/*
 * Rx success callback that casts the emitted Object to Boolean and passes it to onResult on the
 * ResultCallback given at creation.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class PinSuccessCallback implements Action1 {
  private final ResultCallback target;

  private PinSuccessCallback(ResultCallback target) {
    this.target = target;
  }

  @Override
  public void call(Object o) {
    target.onResult((Boolean) o);
  }

  public static Action1 create(ResultCallback target) {
    return new PinSuccessCallback(target);
  }
}
