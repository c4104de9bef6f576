/*
 * Error callback for loadOwnPins. A failure while reading, mapping, sorting or sectioning pins is
 * handed to PinListUseCase.onError on the main thread.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class ListErrorHandler implements Action1<Throwable> {
  private final PinListUseCase useCase;

  private ListErrorHandler(PinListUseCase useCase) {
    this.useCase = useCase;
  }

  public static Action1<Throwable> create(PinListUseCase useCase) {
    return new ListErrorHandler(useCase);
  }

  @Override
  public void call( Throwable value) {
    useCase.onError(value);
  }
}
