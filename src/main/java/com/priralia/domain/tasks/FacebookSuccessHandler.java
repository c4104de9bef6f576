/*
 * Success callback for the sign-up chain in login; it casts the emitted value to Boolean and
 * passes it to the owner's onResult.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class FacebookSuccessHandler implements Action1 {
  private final FacebookLoginUseCase owner;

  private FacebookSuccessHandler(FacebookLoginUseCase owner) {
    this.owner = owner;
  }

  public static Action1 create(FacebookLoginUseCase owner) {
    return new FacebookSuccessHandler(owner);
  }

  @Override
  public void call(Object arg0) {
    this.owner.onResult((Boolean) arg0);
  }
}
