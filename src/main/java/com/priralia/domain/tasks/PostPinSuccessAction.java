/*
 * Hands the value emitted by the post chain to PostPinUseCase.onResult as a PinViewModel; if
 * another type arrives, the cast throws ClassCastException.
 */
package com.priralia.domain.tasks;

import com.priralia.mvp.viewmodels.PinViewModel;

import rx.functions.Action1;

final class PostPinSuccessAction implements Action1 {
  private final PostPinUseCase useCase;

  private PostPinSuccessAction(PostPinUseCase useCase) {
    this.useCase = useCase;
  }

  @Override
  public void call(Object o) {
    useCase.onResult((PinViewModel) o);
  }

  public static Action1 create(PostPinUseCase useCase) {
    return new PostPinSuccessAction(useCase);
  }
}
