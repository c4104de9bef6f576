/*
 * Delivers the profile rows on the main thread by passing them unchanged to the presenter's
 * inherited onResult.
 */
package com.priralia.domain.tasks;

import com.priralia.mvp.model.ViewModel;

import java.util.List;

import rx.functions.Action1;

/**
 * Helper class to deliver the profile page items
 */
final class UserProfileSuccessAction implements Action1<List<ViewModel>> {
  private final UserProfilePresenter presenter;

  private UserProfileSuccessAction(UserProfilePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1<List<ViewModel>> create(UserProfilePresenter presenter) {
    return new UserProfileSuccessAction(presenter);
  }

  @Override public void call(List<ViewModel> viewModels) {
    presenter.onResult(viewModels);
  }
}
