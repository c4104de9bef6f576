package com.priralia.domain.tasks;

import rx.functions.Action1;

/**
 * Helper class to provide error info about loading a lost/find post
 */
final class LostFoundErrorAction implements Action1<Throwable> {
  private final LostFoundDetailPresenter presenter;

  private LostFoundErrorAction(LostFoundDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1<Throwable> create(LostFoundDetailPresenter presenter) {
    return new LostFoundErrorAction(presenter);
  }

  /**
   * Receives any failure from the token lookup, the fetch or item building, on the main thread.
   */
  @Override public void call(Throwable t) {
    presenter.onError(t);
  }
}
