/*
 * First stage of the profile pipeline: when Observable.defer subscribes, call asks the presenter
 * for the profile observable, so the fetch runs at subscription time on the io thread.
 */
package com.priralia.domain.tasks;

import com.priralia.sdk.model.User;

import rx.Observable;
import rx.functions.Func0;

/**
 * Helper class to load the current user's profile
 */
final class UserProfileFetchCall implements Func0<Observable<User>> {
  private final UserProfilePresenter presenter;

  private UserProfileFetchCall(UserProfilePresenter presenter) {
    this.presenter = presenter;
  }

  public static Func0<Observable<User>> create(UserProfilePresenter presenter) {
    return new UserProfileFetchCall(presenter);
  }

  @Override public Observable<User> call() {
    final Observable<User> observable = presenter.profileObservable();
    return observable;
  }
}
