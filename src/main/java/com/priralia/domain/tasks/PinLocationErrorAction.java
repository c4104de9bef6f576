/*
 * Forwards an Rx error notification to LostFoundPostUseCase.onError, casting the raw Object to
 * Throwable so it can serve as a subscription's error action.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class PinLocationErrorAction implements Action1 {
  private final LostFoundPostUseCase useCase;

  private PinLocationErrorAction(LostFoundPostUseCase useCase) {
    this.useCase = useCase;
  }

  @Override
  public void call(Object o) {
    useCase.onError((Throwable) o);
  }

  public static Action1 create(LostFoundPostUseCase useCase) {
    return new PinLocationErrorAction(useCase);
  }
}
