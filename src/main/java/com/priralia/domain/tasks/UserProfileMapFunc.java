/*
 * Map stage of the profile pipeline: passes the fetched or cached user to the presenter's
 * setErrorListener, which returns the profile page rows. An exception there reaches
 * UserProfileErrorAction.
 */
package com.priralia.domain.tasks;

import com.priralia.mvp.model.ViewModel;
import com.priralia.sdk.model.User;

import java.util.List;

import rx.functions.Func1;

/**
 * Helper class to build the profile page items for a user
 */
final class UserProfileMapFunc implements Func1<User, List<ViewModel>> {
  private final UserProfilePresenter presenter;

  private UserProfileMapFunc(UserProfilePresenter presenter) {
    this.presenter = presenter;
  }

  public static Func1<User, List<ViewModel>> create(UserProfilePresenter presenter) {
    return new UserProfileMapFunc(presenter);
  }

  @Override public List<ViewModel> call(User user) {
    final List<ViewModel> viewModels = presenter.setErrorListener(user);
    return viewModels;
  }
}
