package com.priralia.domain.tasks;

import rx.functions.Func0;

final class PinLocationSource implements Func0 {
  private final PinLocationUseCase useCase;

  private PinLocationSource(PinLocationUseCase useCase) {
    this.useCase = useCase;
  }

  @Override
  public Object call() {
    return useCase.fetchSingle();
  }

  public static Func0 create(PinLocationUseCase useCase) {
    return new PinLocationSource(useCase);
  }
}
