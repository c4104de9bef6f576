package com.priralia.domain.tasks;

import rx.functions.Action1;

/**
 * Helper class to provide error info about loading a deal
 */
final class DealDetailErrorAction implements Action1<Throwable> {
  private final DealDetailPresenter presenter;

  private DealDetailErrorAction(DealDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1<Throwable> create(DealDetailPresenter presenter) {
    return new DealDetailErrorAction(presenter);
  }

  /**
   * Receives any failure from the token lookup, the fetch or item building, on the main thread.
   */
  @Override public void call(Throwable t) {
    presenter.onError(t);
  }
}
