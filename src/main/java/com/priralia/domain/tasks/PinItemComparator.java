/*
 * Exposes PinListUseCase.compare as the Func2 that toSortedList needs in loadOwnPins. The result
 * follows the usual comparator sense: negative, zero or positive. Here it is only ever -1, 0 or 1.
 */
package com.priralia.domain.tasks;

import com.priralia.mvp.viewmodels.SearchViewModel;

import rx.functions.Func2;

final class PinItemComparator implements Func2<SearchViewModel, SearchViewModel, Integer> {
  private final PinListUseCase useCase;

  private PinItemComparator(PinListUseCase useCase) {
    this.useCase = useCase;
  }

  public static Func2<SearchViewModel, SearchViewModel, Integer> create(PinListUseCase useCase) {
    return new PinItemComparator(useCase);
  }

  @Override
  public Integer call(SearchViewModel first, SearchViewModel second) {
    return useCase.compare(first, second);
  }
}
