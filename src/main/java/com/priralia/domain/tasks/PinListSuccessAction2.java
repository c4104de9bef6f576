/*
 * Delivers the partitioned pin rows on the main thread by handing them unchanged to the
 * presenter's inherited onResult.
 */
package com.priralia.domain.tasks;

import com.priralia.mvp.model.ViewModel;

import java.util.List;

import rx.functions.Action1;

/**
 * Helper class to deliver the pins found for a query
 */
final class PinListSuccessAction2 implements Action1<List<ViewModel>> {
  private final PinListPresenter presenter;

  private PinListSuccessAction2(PinListPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1<List<ViewModel>> create(PinListPresenter presenter) {
    return new PinListSuccessAction2(presenter);
  }

  @Override public void call(List<ViewModel> viewModels) {
    presenter.onResult(viewModels);
  }
}
