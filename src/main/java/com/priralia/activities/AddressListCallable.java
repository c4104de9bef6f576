/*
 * Wraps an Intent so that a deferred zero-argument RxJava function can later build its value from
 * it by calling AddressListActivity.createCallbackObservable.
 */
package com.priralia.activities;

import android.content.Intent;

import rx.functions.Func0;

final class AddressListCallable implements Func0 {
  private final Intent intent;

  private AddressListCallable(Intent intent) {
    this.intent = intent;
  }

  public static Func0 create(Intent intent) {
    return new AddressListCallable(intent);
  }

  @Override
  public Object call() {
    return AddressListActivity.createCallbackObservable(intent);
  }
}
