/*
 * Feeds each emission of an RxJava stream into showAddresses, casting the untyped value to List.
 */
package com.priralia.activities;

import java.util.List;

import rx.functions.Action1;

final class AddressListLoadAction implements Action1 {
  private final AddressListActivity activity;

  private AddressListLoadAction(AddressListActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(AddressListActivity activity) {
    return new AddressListLoadAction(activity);
  }

  /**
   * A value that is not a List throws ClassCastException here; null passes the cast unchanged.
   */
  @Override
  public void call(Object value) {
    activity.showAddresses((List) value);
  }
}
