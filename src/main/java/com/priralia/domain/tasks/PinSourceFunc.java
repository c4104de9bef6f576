/*
 * Deferred source for the PIN chain; each subscription calls sessionObservable, so the session
 * token is read at that moment.
 */
package com.priralia.domain.tasks;

import rx.functions.Func0;

final class PinSourceFunc implements Func0 {
  private final PinUseCase owner;

  private PinSourceFunc(PinUseCase owner) {
    this.owner = owner;
  }

  public static Func0 create(PinUseCase owner) {
    return new PinSourceFunc(owner);
  }

  @Override
  public Object call() {
    return owner.sessionObservable();
  }
}
