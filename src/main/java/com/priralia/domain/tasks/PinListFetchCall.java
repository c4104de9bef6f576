/*
 * Supplies the first stage of a pin search. When Observable.defer subscribes, call asks the
 * presenter for the search result for the query fixed at creation, so the network call happens at
 * subscription time on the io thread.
 */
package com.priralia.domain.tasks;

import com.priralia.sdk.network.priralia.response.search.SearchResult;

import rx.Observable;
import rx.functions.Func0;

/**
 * Helper class to search pins for a query
 */
final class PinListFetchCall implements Func0<Observable<SearchResult>> {
  private final PinListPresenter presenter;
  private final String search;

  private PinListFetchCall(PinListPresenter presenter, String search) {
    this.presenter = presenter;
    this.search = search;
  }

  public static Func0<Observable<SearchResult>> create(PinListPresenter presenter, String search) {
    return new PinListFetchCall(presenter, search);
  }

  @Override public Observable<SearchResult> call() {
    final Observable<SearchResult> observable = presenter.pinsObservable(search);
    return observable;
  }
}
