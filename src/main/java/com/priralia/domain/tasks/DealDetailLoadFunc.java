/*
 * Turns the session token emitted upstream into the deal's rows by passing it, together with the
 * deal id fixed at creation, to the presenter's fetchDeal; it runs inside map, so any exception it
 * throws reaches the pipeline's error action instead of the caller.
 */
package com.priralia.domain.tasks;

import com.priralia.mvp.model.ViewModel;

import java.util.List;

import rx.functions.Func1;

/**
 * Helper class to load details for a certain deal
 */
final class DealDetailLoadFunc implements Func1<String, List<ViewModel>> {
  private final DealDetailPresenter presenter;
  private final String dealId;

  private DealDetailLoadFunc(DealDetailPresenter presenter, String dealId) {
    this.presenter = presenter;
    this.dealId = dealId;
  }

  public static Func1<String, List<ViewModel>> create(DealDetailPresenter presenter, String dealId) {
    return new DealDetailLoadFunc(presenter, dealId);
  }

  @Override public List<ViewModel> call(String sessionId) {
    return presenter.fetchDeal(dealId, sessionId);
  }
}
