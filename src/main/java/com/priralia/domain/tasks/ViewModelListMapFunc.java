/*
 * Provides one shared Func1 that returns its argument cast to List; an argument that is not a List
 * throws ClassCastException.
 */
package com.priralia.domain.tasks;

import java.util.List;

import rx.functions.Func1;

final class ViewModelListMapFunc implements Func1 {

  private static final ViewModelListMapFunc INSTANCE = new ViewModelListMapFunc();

  private ViewModelListMapFunc() {}

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object object) {
    return (List) object;
  }

}
