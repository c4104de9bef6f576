/*
 * Func0 that waits until subscription before building an Observable over the list stored at
 * creation. It delegates the building to PinListTask.observeList.
 */
package com.priralia.domain.tasks;

import com.priralia.mvp.viewmodels.SearchViewModel;

import java.util.List;

import rx.Observable;
import rx.functions.Func0;

final class ListSupplier implements Func0<Observable<List<SearchViewModel>>> {
  private final List items;

  private ListSupplier(List items) {
    this.items = items;
  }

  public static Func0<Observable<List<SearchViewModel>>> create(List items) {
    return new ListSupplier(items);
  }

  @Override
  public Observable<List<SearchViewModel>> call() {
    // Invoked again on each subscription, always with the same stored list.
    return PinListTask.observeList(items);
  }
}
