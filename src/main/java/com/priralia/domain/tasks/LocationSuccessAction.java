/*
 * Hands the Location emitted by the upload chain to PostLocationUseCase.onResult; if another type
 * arrives, the raw Object cast throws ClassCastException.
 */
package com.priralia.domain.tasks;

import android.location.Location;

import rx.functions.Action1;

final class LocationSuccessAction implements Action1 {
  private final PostLocationUseCase useCase;

  private LocationSuccessAction(PostLocationUseCase useCase) {
    this.useCase = useCase;
  }

  @Override
  public void call(Object o) {
    useCase.onResult((Location) o);
  }

  public static Action1 create(PostLocationUseCase useCase) {
    return new LocationSuccessAction(useCase);
  }
}
