/*
 * Error callback for the sign-up chain in FacebookLoginUseCase.login; it casts the delivered value
 * to Throwable and passes it to the owner's onError.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class FacebookErrorAction implements Action1 {
  private final FacebookLoginUseCase owner;

  private FacebookErrorAction(FacebookLoginUseCase owner) {
    this.owner = owner;
  }

  public static Action1 create(FacebookLoginUseCase owner) {
    return new FacebookErrorAction(owner);
  }

  @Override
  public void call(Object arg0) {
    this.owner.onError((Throwable) arg0);
  }
}
