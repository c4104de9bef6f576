/*
 * Registration step that casts the emitted FCM token to String and passes it to registerFcmToken,
 * emitting the Boolean returned.
 */
package com.priralia.domain.tasks;

import rx.functions.Func1;

final class FcmTokenFunc implements Func1 {
  private final FcmSetupUseCase owner;

  private FcmTokenFunc(FcmSetupUseCase owner) {
    this.owner = owner;
  }

  public static Func1 create(FcmSetupUseCase owner) {
    return new FcmTokenFunc(owner);
  }

  @Override
  public Object call(Object arg0) {
    return owner.registerFcmToken((String) arg0);
  }
}
