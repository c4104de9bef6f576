/*
 * Forwards an Rx error notification to PostLocationUseCase.onError, casting the raw Object to
 * Throwable; it is the error callback of the location upload chain.
 */
package com.priralia.domain.tasks;

import rx.functions.Action1;

final class LocationErrorAction implements Action1 {
  private final PostLocationUseCase useCase;

  private LocationErrorAction(PostLocationUseCase useCase) {
    this.useCase = useCase;
  }

  @Override
  public void call(Object o) {
    useCase.onError((Throwable) o);
  }

  public static Action1 create(PostLocationUseCase useCase) {
    return new LocationErrorAction(useCase);
  }
}
