/*
 * Deferred source for PostPinUseCase: each subscription calls fetchSingle, so the token is read at
 * subscribe time.
 */
package com.priralia.domain.tasks;

import rx.functions.Func0;

final class PostPinSource implements Func0 {
  private final PostPinUseCase useCase;

  private PostPinSource(PostPinUseCase useCase) {
    this.useCase = useCase;
  }

  @Override
  public Object call() {
    return useCase.fetchSingle();
  }

  public static Func0 create(PostPinUseCase useCase) {
    return new PostPinSource(useCase);
  }
}
