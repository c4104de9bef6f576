/*
 * Stateless shared mapper for SessionCheckTask's chain: casts the emitted value to User and
 * returns isBusiness(), so a null user throws and ends in onError.
 */
package com.priralia.domain.tasks;

import com.priralia.sdk.model.User;

import rx.functions.Func1;

final class SessionToUserMapper implements Func1 {
  private static final SessionToUserMapper INSTANCE = new SessionToUserMapper();

  private SessionToUserMapper() {
  }

  public static Func1 instance() {
    return INSTANCE;
  }

  @Override public Object call(Object value) {
    return ((User) value).isBusiness();
  }
}
