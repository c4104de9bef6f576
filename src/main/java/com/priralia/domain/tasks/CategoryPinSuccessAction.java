/*
 * Hands the Boolean emitted by the report chain to CategoryPinUseCase.onResult; if another type
 * arrives, the raw Object cast throws ClassCastException.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class CategoryPinSuccessAction implements Action1 {
  private final CategoryPinUseCase useCase;

  private CategoryPinSuccessAction(CategoryPinUseCase useCase) {
    this.useCase = useCase;
  }

  @Override
  public void call(Object o) {
    useCase.onResult((Boolean) o);
  }

  public static Action1 create(CategoryPinUseCase useCase) {
    return new CategoryPinSuccessAction(useCase);
  }
}
