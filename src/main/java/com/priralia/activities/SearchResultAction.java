/*
 * RxJava Action1 that passes each emitted text-change event to SearchActivity.onSearchTextChanged.
 */
package com.priralia.activities;

import rx.functions.Action1;

final class SearchResultAction implements Action1 {
  private final SearchActivity activity;

  private SearchResultAction(SearchActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(SearchActivity activity) {
    return new SearchResultAction(activity);
  }

  @Override
  public void call(Object event) {
    // The raw Action1 hands over an Object, so it is cast here; an event of any other type throws
    // ClassCastException.
    activity.onSearchTextChanged((com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) event);
  }
}
