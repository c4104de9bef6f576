/*
 * Supplier for uploadAvatar's defer: holds the filename and calls queryFlag with it at subscribe
 * time, so hasFlag runs on the io scheduler.
 */
package com.priralia.domain.tasks;

import rx.functions.Func0;

final class FlagQueryCallable implements Func0 {
  private final ProfileFlagTask owner;

  private final String value;

  private FlagQueryCallable(ProfileFlagTask owner, String value) {
    this.owner = owner;

    this.value = value;
  }

  public static Func0 of(ProfileFlagTask owner, String value) {
    return new FlagQueryCallable(owner, value);
  }

  @Override public Object call() {
    return owner.queryFlag(value);
  }
}
