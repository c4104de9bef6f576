/*
 * Forwards an Rx error notification to PostPinUseCase.onError, casting the raw Object to
 * Throwable, as the error action in savePost.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class PostPinErrorAction implements Action1 {
  private final PostPinUseCase useCase;

  private PostPinErrorAction(PostPinUseCase useCase) {
    this.useCase = useCase;
  }

  @Override
  public void call(Object o) {
    useCase.onError((Throwable) o);
  }

  public static Action1 create(PostPinUseCase useCase) {
    return new PostPinErrorAction(useCase);
  }
}
