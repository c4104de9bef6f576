/*
 * Final step of the profile sign-in chain: it passes the backend token string to signInWithToken
 * and emits the Boolean result.
 */
package com.priralia.domain.tasks;

import rx.functions.Func1;

final class FacebookSignInFunc implements Func1 {
  private final FacebookLoginUseCase owner;

  private FacebookSignInFunc(FacebookLoginUseCase owner) {
    this.owner = owner;
  }

  public static Func1 create(FacebookLoginUseCase owner) {
    return new FacebookSignInFunc(owner);
  }

  @Override
  public Object call(Object arg0) {
    return owner.signInWithToken((String) arg0);
  }
}
