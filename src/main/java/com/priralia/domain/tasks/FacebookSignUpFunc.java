/*
 * Sign-up step that keeps the token given to FacebookLoginUseCase.login and passes it, together
 * with the emitted profile JSON, to signUpFacebookUser. It emits the resulting backend token.
 */
package com.priralia.domain.tasks;

import org.json.JSONObject;

import rx.functions.Func1;

final class FacebookSignUpFunc implements Func1 {
  private final FacebookLoginUseCase owner;
  private final String token;

  private FacebookSignUpFunc(FacebookLoginUseCase owner, String token) {
    this.owner = owner;
    this.token = token;
  }

  public static Func1 create(FacebookLoginUseCase owner, String token) {
    return new FacebookSignUpFunc(owner, token);
  }

  @Override
  public Object call(Object arg0) {
    return owner.signUpFacebookUser(this.token, (JSONObject) arg0);
  }
}
