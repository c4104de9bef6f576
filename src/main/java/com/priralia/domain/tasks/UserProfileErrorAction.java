package com.priralia.domain.tasks;

import rx.functions.Action1;

/**
 * Helper class to provide error info about loading the user's profile page
 */
final class UserProfileErrorAction implements Action1<Throwable> {
  private final UserProfilePresenter presenter;

  private UserProfileErrorAction(UserProfilePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1<Throwable> create(UserProfilePresenter presenter) {
    return new UserProfileErrorAction(presenter);
  }

  /**
   * Receives failures from building the profile items, on the main thread. Fetch errors never get
   * here because they fall back to the cached user.
   */
  @Override public void call(Throwable t) {
    presenter.onError(t);
  }
}
