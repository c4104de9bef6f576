/*
 * Last stage of the lost/found pipeline: takes the finished row list on the main thread and passes
 * it unchanged to the presenter's inherited onResult.
 */
package com.priralia.domain.tasks;

import com.priralia.mvp.model.ViewModel;

import java.util.List;

import rx.functions.Action1;

/**
 * Helper class to deliver the loaded lost/found post items
 */
final class LostFoundSuccessAction implements Action1<List<ViewModel>> {
  private final LostFoundDetailPresenter presenter;

  private LostFoundSuccessAction(LostFoundDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1<List<ViewModel>> create(LostFoundDetailPresenter presenter) {
    return new LostFoundSuccessAction(presenter);
  }

  @Override public void call(List<ViewModel> viewModels) {
    presenter.onResult(viewModels);
  }
}
