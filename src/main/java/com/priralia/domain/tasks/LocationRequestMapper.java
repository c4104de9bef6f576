/*
 * Rx map step for PostLocationUseCase: it casts the session token emitted upstream to String,
 * calls postLocation with it and the captured Location, and emits that same Location onward.
 */
package com.priralia.domain.tasks;

import android.location.Location;

import rx.functions.Func1;

final class LocationRequestMapper implements Func1 {
  private final PostLocationUseCase useCase;
  private final Location location;

  private LocationRequestMapper(PostLocationUseCase useCase, Location location) {
    this.useCase = useCase;
    this.location = location;
  }

  @Override
  public Object call(Object o) {
    return useCase.postLocation(location, (String) o);
  }

  public static Func1 create(PostLocationUseCase useCase, Location location) {
    return new LocationRequestMapper(useCase, location);
  }
}
