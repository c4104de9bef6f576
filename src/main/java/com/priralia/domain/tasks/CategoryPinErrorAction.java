/*
 * Forwards an Rx error notification to CategoryPinUseCase.onError, casting the raw Object to
 * Throwable; it is the error callback of the chain built in submitReport.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class CategoryPinErrorAction implements Action1 {
  private final CategoryPinUseCase useCase;

  private CategoryPinErrorAction(CategoryPinUseCase useCase) {
    this.useCase = useCase;
  }

  @Override
  public void call(Object o) {
    useCase.onError((Throwable) o);
  }

  public static Action1 create(CategoryPinUseCase useCase) {
    return new CategoryPinErrorAction(useCase);
  }
}
