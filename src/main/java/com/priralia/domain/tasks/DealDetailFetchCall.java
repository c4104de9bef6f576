/*
 * Supplies the first stage of the deal-detail pipeline: when Observable.defer subscribes, call
 * asks the presenter for a one-item observable holding the current session token, so the token is
 * read at subscription time rather than when the chain is built.
 */
package com.priralia.domain.tasks;

import rx.Observable;
import rx.functions.Func0;

/**
 * Helper class to supply the session token for loading a deal
 */
final class DealDetailFetchCall implements Func0<Observable<String>> {
  private final DealDetailPresenter presenter;

  private DealDetailFetchCall(DealDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Func0<Observable<String>> create(DealDetailPresenter presenter) {
    return new DealDetailFetchCall(presenter);
  }

  @Override public Observable<String> call() {
    final Observable<String> observable = presenter.sessionObservable();
    return observable;
  }
}
