/*
 * Deferred source for PostLocationUseCase: each subscription calls loadSource, so the session
 * token is read at subscribe time.
 */
package com.priralia.domain.tasks;

import rx.functions.Func0;

final class LocationSource implements Func0 {
  private final PostLocationUseCase useCase;

  private LocationSource(PostLocationUseCase useCase) {
    this.useCase = useCase;
  }

  @Override
  public Object call() {
    return useCase.loadSource();
  }

  public static Func0 create(PostLocationUseCase useCase) {
    return new LocationSource(useCase);
  }
}
