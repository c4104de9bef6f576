/*
 * Map stage of reportUser: holds the pin and calls validatePin with it and the emitted session
 * token, returning the Boolean match.
 */
package com.priralia.domain.tasks;

import rx.functions.Func1;

final class PinValidateFunction implements Func1 {
  private final PinValidationTask owner;

  private final String pin;

  private PinValidateFunction(PinValidationTask owner, String pin) {
    this.owner = owner;

    this.pin = pin;
  }

  public static Func1 of(PinValidationTask owner, String pin) {
    return new PinValidateFunction(owner, pin);
  }

  @Override public Object call(Object value) {
    return owner.validatePin(pin, ((String) value));
  }
}
