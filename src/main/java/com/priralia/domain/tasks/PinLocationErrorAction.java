package com.priralia.domain.tasks;

import rx.functions.Action1;

final class PinLocationErrorAction implements Action1 {
  private final PinLocationUseCase useCase;

  private PinLocationErrorAction(PinLocationUseCase useCase) {
    this.useCase = useCase;
  }

  @Override
  public void call(Object o) {
    useCase.onError((Throwable) o);
  }

  public static Action1 create(PinLocationUseCase useCase) {
    return new PinLocationErrorAction(useCase);
  }
}
