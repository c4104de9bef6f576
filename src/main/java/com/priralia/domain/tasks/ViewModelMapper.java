/*
 * Stateless shared mapper used by searchByKeyword that turns the emitted User into its id for
 * PinListErrorAction2.
 */
package com.priralia.domain.tasks;

import com.priralia.sdk.model.User;

import rx.functions.Func1;

final class ViewModelMapper implements Func1 {
  private static final ViewModelMapper INSTANCE = new ViewModelMapper();

  private ViewModelMapper() {
  }

  public static Func1 instance() {
    return INSTANCE;
  }

  @Override public Object call(Object value) {
    return ((User) value).getId();
  }
}
