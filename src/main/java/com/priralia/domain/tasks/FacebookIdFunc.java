/*
 * Step in the sign-in chain that casts the profile JSON emitted by the source and passes it to
 * registerFacebookUser, emitting the backend token string it returns.
 */
package com.priralia.domain.tasks;

import org.json.JSONObject;

import rx.functions.Func1;

final class FacebookIdFunc implements Func1 {
  private final FacebookLoginUseCase owner;

  private FacebookIdFunc(FacebookLoginUseCase owner) {
    this.owner = owner;
  }

  public static Func1 create(FacebookLoginUseCase owner) {
    return new FacebookIdFunc(owner);
  }

  @Override
  public Object call(Object arg0) {
    return owner.registerFacebookUser((JSONObject) arg0);
  }
}
