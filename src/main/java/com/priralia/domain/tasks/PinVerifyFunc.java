/*
 * PIN step that keeps the view model and PIN. It receives the session token from the source and
 * emits the Boolean returned by requestPin.
 */
package com.priralia.domain.tasks;

import com.priralia.mvp.viewmodels.PinViewModel;

import rx.functions.Func1;

final class PinVerifyFunc implements Func1 {
  private final PinUseCase owner;
  private final PinViewModel data;
  private final String pin;

  private PinVerifyFunc(PinUseCase owner, PinViewModel data, String pin) {
    this.owner = owner;
    this.data = data;
    this.pin = pin;
  }

  public static Func1 create(PinUseCase owner, PinViewModel data, String pin) {
    return new PinVerifyFunc(owner, data, pin);
  }

  @Override
  public Object call(Object arg0) {
    return owner.requestPin(this.data, this.pin, (String) arg0);
  }
}
