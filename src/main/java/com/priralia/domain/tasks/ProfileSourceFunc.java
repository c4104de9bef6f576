/*
 * Deferred source for the profile sign-in chain; each subscription calls profileObservable, so the
 * blocking profile fetch happens on the subscribing thread.
 */
package com.priralia.domain.tasks;

import rx.functions.Func0;

final class ProfileSourceFunc implements Func0 {
  private final FacebookLoginUseCase owner;

  private ProfileSourceFunc(FacebookLoginUseCase owner) {
    this.owner = owner;
  }

  public static Func0 create(FacebookLoginUseCase owner) {
    return new ProfileSourceFunc(owner);
  }

  @Override
  public Object call() {
    return owner.profileObservable();
  }
}
