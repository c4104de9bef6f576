/*
 * Error callback for the FCM registration chain; it casts the delivered value to Throwable and
 * forwards it to the owner's onError.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class FcmErrorAction implements Action1 {
  private final FcmSetupUseCase owner;

  private FcmErrorAction(FcmSetupUseCase owner) {
    this.owner = owner;
  }

  public static Action1 create(FcmSetupUseCase owner) {
    return new FcmErrorAction(owner);
  }

  @Override
  public void call(Object arg0) {
    this.owner.onError((Throwable) arg0);
  }
}
