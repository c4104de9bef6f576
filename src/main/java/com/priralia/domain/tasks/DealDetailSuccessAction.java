/*
 * Final stage of the deal-detail pipeline: receives the built rows on the main thread and hands
 * them unchanged to the presenter's inherited onResult.
 */
package com.priralia.domain.tasks;

import com.priralia.mvp.model.ViewModel;

import java.util.List;

import rx.functions.Action1;

/**
 * Helper class to deliver the loaded deal items
 */
final class DealDetailSuccessAction implements Action1<List<ViewModel>> {
  private final DealDetailPresenter presenter;

  private DealDetailSuccessAction(DealDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1<List<ViewModel>> create(DealDetailPresenter presenter) {
    return new DealDetailSuccessAction(presenter);
  }

  @Override public void call(List<ViewModel> viewModels) {
    presenter.onResult(viewModels);
  }
}
