/*
 * Success callback for the PIN chain; it casts the emitted value to Boolean and passes it to the
 * owner's onResult.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class PinSuccessAction3 implements Action1 {
  private final PinUseCase owner;

  private PinSuccessAction3(PinUseCase owner) {
    this.owner = owner;
  }

  public static Action1 create(PinUseCase owner) {
    return new PinSuccessAction3(owner);
  }

  @Override
  public void call(Object arg0) {
    this.owner.onResult((Boolean) arg0);
  }
}
