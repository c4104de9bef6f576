/*
 * Final step of the sign-up chain: it passes the backend token string to completeSignUp and emits
 * the Boolean that method returns.
 */
package com.priralia.domain.tasks;

import rx.functions.Func1;

final class FacebookRegisterFunc implements Func1 {
  private final FacebookLoginUseCase owner;

  private FacebookRegisterFunc(FacebookLoginUseCase owner) {
    this.owner = owner;
  }

  public static Func1 create(FacebookLoginUseCase owner) {
    return new FacebookRegisterFunc(owner);
  }

  @Override
  public Object call(Object arg0) {
    return owner.completeSignUp((String) arg0);
  }
}
