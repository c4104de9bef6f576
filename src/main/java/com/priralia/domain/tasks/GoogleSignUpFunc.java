/*
 * Sign-up step that keeps a token and passes it, together with the emitted GoogleUserInfo, to
 * signUpWithAccount. It emits the backend token, or null when there is no account info.
 */
package com.priralia.domain.tasks;

import rx.functions.Func1;

final class GoogleSignUpFunc implements Func1 {
  private final GoogleLoginUseCase owner;
  private final String token;

  private GoogleSignUpFunc(GoogleLoginUseCase owner, String token) {
    this.owner = owner;
    this.token = token;
  }

  public static Func1 create(GoogleLoginUseCase owner, String token) {
    return new GoogleSignUpFunc(owner, token);
  }

  @Override
  public Object call(Object arg0) {
    return owner.signUpWithAccount(this.token, (GoogleLoginUseCase.GoogleUserInfo) arg0);
  }
}
