/*
 * Supplier for saveProfile's defer: calls fetchFlag at subscribe time, so isFlagged() is read on
 * the io scheduler.
 */
package com.priralia.domain.tasks;

import rx.functions.Func0;

final class FlagFetchCallable implements Func0 {
  private final ProfileFlagTask owner;

  private FlagFetchCallable(ProfileFlagTask owner) {
    this.owner = owner;
  }

  public static Func0 of(ProfileFlagTask owner) {
    return new FlagFetchCallable(owner);
  }

  @Override public Object call() {
    return owner.fetchFlag();
  }
}
