/*
 * Error stage of the pin search: any throwable from the fetch, conversion or partition stages
 * arrives here and goes to the presenter's inherited onError.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

/**
 * Helper class to provide error info when searching pins
 */
final class PinListErrorAction3 implements Action1<Throwable> {
  private final PinListPresenter presenter;

  private PinListErrorAction3(PinListPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1<Throwable> create(PinListPresenter presenter) {
    return new PinListErrorAction3(presenter);
  }

  @Override public void call(Throwable t) {
    presenter.onError(t);
  }
}
