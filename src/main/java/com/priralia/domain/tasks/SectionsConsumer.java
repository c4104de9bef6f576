/*
 * Success callback for loadOwnPins. It delivers the header-and-pin list to onResult on the main
 * thread, once per load, because toSortedList emits a single list.
 */
package com.priralia.domain.tasks;

import com.priralia.mvp.model.ViewModel;

import java.util.List;

import rx.functions.Action1;

final class SectionsConsumer implements Action1<List<ViewModel>> {
  private final PinListUseCase useCase;

  private SectionsConsumer(PinListUseCase useCase) {
    this.useCase = useCase;
  }

  public static Action1<List<ViewModel>> create(PinListUseCase useCase) {
    return new SectionsConsumer(useCase);
  }

  @Override
  public void call(List<ViewModel> value) {
    useCase.onResult(value);
  }
}
