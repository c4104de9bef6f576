/*
 * onError callback for ProfileFlagTask.saveProfile: casts the emitted value to Throwable and
 * passes it to the owner's onError.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class FlagErrorAction implements Action1 {
  private final ProfileFlagTask owner;

  private FlagErrorAction(ProfileFlagTask owner) {
    this.owner = owner;
  }

  public static Action1 of(ProfileFlagTask owner) {
    return new FlagErrorAction(owner);
  }

  @Override public void call(Object value) {
    owner.onError(((Throwable) value));
  }
}
