/*
 * onNext callback for ProfileFlagTask.saveProfile: casts the emitted value to Boolean and passes
 * it to the owner's onResult.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class FlagSuccessAction implements Action1 {
  private final ProfileFlagTask owner;

  private FlagSuccessAction(ProfileFlagTask owner) {
    this.owner = owner;
  }

  public static Action1 of(ProfileFlagTask owner) {
    return new FlagSuccessAction(owner);
  }

  @Override public void call(Object value) {
    owner.onResult(((Boolean) value));
  }
}
