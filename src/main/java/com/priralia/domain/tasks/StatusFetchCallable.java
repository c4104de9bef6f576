/*
 * Supplier for PinCheckTask's defer: calls fetchStatus at subscribe time, so isActive() is read on
 * the io scheduler.
 */
package com.priralia.domain.tasks;

import rx.functions.Func0;

final class StatusFetchCallable implements Func0 {
  private final PinCheckTask owner;

  private StatusFetchCallable(PinCheckTask owner) {
    this.owner = owner;
  }

  public static Func0 of(PinCheckTask owner) {
    return new StatusFetchCallable(owner);
  }

  @Override public Object call() {
    return owner.fetchStatus();
  }
}
