/*
 * Deferred source for LostFoundPostUseCase: each subscription calls fetchSingle, so the session
 * token is read when the chain subscribes.
 */
package com.priralia.domain.tasks;

import rx.functions.Func0;

final class PinLocationSource implements Func0 {
  private final LostFoundPostUseCase useCase;

  private PinLocationSource(LostFoundPostUseCase useCase) {
    this.useCase = useCase;
  }

  @Override
  public Object call() {
    return useCase.fetchSingle();
  }

  public static Func0 create(LostFoundPostUseCase useCase) {
    return new PinLocationSource(useCase);
  }
}
