/*
 * Hands the PinViewModel emitted by the post chain to LostFoundPostUseCase.onResult; if an object
 * of another type arrives, the cast throws ClassCastException.
 */
package com.priralia.domain.tasks;

import com.priralia.mvp.viewmodels.PinViewModel;

import rx.functions.Action1;

final class PinLocationSuccessAction implements Action1 {
  private final LostFoundPostUseCase useCase;

  private PinLocationSuccessAction(LostFoundPostUseCase useCase) {
    this.useCase = useCase;
  }

  @Override
  public void call(Object o) {
    useCase.onResult((PinViewModel) o );
  }

  public static Action1 create(LostFoundPostUseCase useCase) {
    return new PinLocationSuccessAction(useCase);
  }
}
