/*
 * Rx error callback that passes every Throwable, unchanged, to onError of the PinListTask it was
 * built with.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class ErrorForwarderB implements Action1<Throwable> {
  private final PinListTask target;

  private ErrorForwarderB(PinListTask target) {
    this.target = target;
  }

  public static Action1<Throwable> create(PinListTask target) {
    return new ErrorForwarderB(target);
  }

  @Override
  public void call( Throwable value) {
    target.onError(value);
  }
}
