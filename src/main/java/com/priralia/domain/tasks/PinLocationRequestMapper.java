/*
 * Rx map step for LostFoundPostUseCase. It casts the emitted session token to String and passes it
 * to buildRequestForModel along with the PostViewModel and useFirstItemLocation flag, both
 * captured once at creation. It emits whatever that method returns, and any exception it throws
 * ends the chain with an error.
 */
package com.priralia.domain.tasks;

import com.priralia.mvp.viewmodels.post.PostViewModel;

import rx.functions.Func1;

final class PinLocationRequestMapper implements Func1 {
  private final LostFoundPostUseCase useCase;
  private final PostViewModel model;
  private final boolean useFirstItemLocation;

  private PinLocationRequestMapper(LostFoundPostUseCase useCase, PostViewModel model,
      boolean useFirstItemLocation) {
    this.useCase = useCase;
    this.model = model;
    this.useFirstItemLocation = useFirstItemLocation;
  }

  @Override
  public Object call(Object o) {
    return useCase.buildRequestForModel(model, useFirstItemLocation, (String) o);
  }

  public static Func1 create(LostFoundPostUseCase useCase, PostViewModel model, boolean useFirstItemLocation) {
    return new PinLocationRequestMapper(useCase, model, useFirstItemLocation);
  }
}
