/*
 * Supplies the deferred source for the sign-up chain in FacebookLoginUseCase.login by calling the
 * owner's emailObservable each time the chain is subscribed.
 */
package com.priralia.domain.tasks;

import rx.functions.Func0;

final class EmailSourceFunc implements Func0 {
  private final FacebookLoginUseCase owner;

  private EmailSourceFunc(FacebookLoginUseCase owner) {
    this.owner = owner;
  }

  public static Func0 create(FacebookLoginUseCase owner) {
    return new EmailSourceFunc(owner);
  }

  @Override
  public Object call() {
    return owner.emailObservable();
  }
}
