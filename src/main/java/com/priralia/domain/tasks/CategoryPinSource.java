/*
 * Deferred source for CategoryPinUseCase: each subscription calls fetchSingle, so the session
 * token is read when the chain subscribes, not when it is built.
 */
package com.priralia.domain.tasks;

import rx.functions.Func0;

final class CategoryPinSource implements Func0 {
  private final CategoryPinUseCase useCase;

  private CategoryPinSource(CategoryPinUseCase useCase) {
    this.useCase = useCase;
  }

  @Override
  public Object call() {
    return useCase.fetchSingle();
  }

  public static Func0 create(CategoryPinUseCase useCase) {
    return new CategoryPinSource(useCase);
  }
}
