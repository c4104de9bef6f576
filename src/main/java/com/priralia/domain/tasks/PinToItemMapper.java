/*
 * Per-pin step of loadOwnPins that runs before sorting. Through toPinItem, it copies the display
 * fields of a PinViewModel into a new SearchViewModel.
 */
package com.priralia.domain.tasks;

import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.mvp.viewmodels.SearchViewModel;

import rx.functions.Func1;

final class PinToItemMapper implements Func1<PinViewModel, SearchViewModel> {
  private final PinListUseCase useCase;

  private PinToItemMapper(PinListUseCase useCase) {
    this.useCase = useCase;
  }

  public static Func1<PinViewModel, SearchViewModel> create(PinListUseCase useCase) {
    return new PinToItemMapper(useCase);
  }

  @Override
  public SearchViewModel call(PinViewModel value) {
    return useCase.toPinItem(value);
  }
}
