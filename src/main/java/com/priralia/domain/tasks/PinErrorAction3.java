/*
 * Error callback for the PIN chain; it casts the delivered value to Throwable and forwards it to
 * the owner's onError.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class PinErrorAction3 implements Action1 {
  private final PinUseCase owner;

  private PinErrorAction3(PinUseCase owner) {
    this.owner = owner;
  }

  public static Action1 create(PinUseCase owner) {
    return new PinErrorAction3(owner);
  }

  @Override
  public void call(Object arg0) {
    this.owner.onError((Throwable) arg0);
  }
}
