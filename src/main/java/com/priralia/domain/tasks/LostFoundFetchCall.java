/*
 * Supplies the session token to the lost/found pipeline, asking the presenter only when
 * Observable.defer subscribes, so the read happens on the subscription's io thread.
 */
package com.priralia.domain.tasks;

import rx.Observable;
import rx.functions.Func0;

/**
 * Helper class to supply the session token for loading a lost/found post
 */
final class LostFoundFetchCall implements Func0<Observable<String>> {
  private final LostFoundDetailPresenter presenter;

  private LostFoundFetchCall(LostFoundDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Func0<Observable<String>> create(LostFoundDetailPresenter presenter) {
    return new LostFoundFetchCall(presenter);
  }

  @Override public Observable<String> call() {
    final Observable<String> observable = presenter.sessionObservable();
    return observable;
  }
}
