/*
 * Error callback for findNearestPin. A failure at any step, including the empty-result exception,
 * is passed to PinLocationUseCase.onError on the main thread.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class PinErrorHandler implements Action1<Throwable> {
  private final PinLocationUseCase useCase;

  private PinErrorHandler(PinLocationUseCase useCase) {
    this.useCase = useCase;
  }

  public static Action1<Throwable> create(PinLocationUseCase useCase) {
    return new PinErrorHandler(useCase);
  }

  @Override
  public void call( Throwable value) {
    useCase.onError(value);
  }
}
