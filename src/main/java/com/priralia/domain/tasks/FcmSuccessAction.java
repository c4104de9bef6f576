/*
 * Success callback for FCM registration; it casts the emitted value to Boolean and passes it to
 * the owner's onResult.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class FcmSuccessAction implements Action1 {
  private final FcmSetupUseCase owner;

  private FcmSuccessAction(FcmSetupUseCase owner) {
    this.owner = owner;
  }

  public static Action1 create(FcmSetupUseCase owner) {
    return new FcmSuccessAction(owner);
  }

  @Override
  public void call(Object arg0) {
    this.owner.onResult((Boolean) arg0);
  }
}
