/*
 * Subscribes the activity to text-change events. Each RxJava emission is cast to an RxBinding
 * TextViewTextChangeEvent and passed to onPickResult.
 */
package com.priralia.activities;


import rx.functions.Action1;

final class AddressPickResultAction implements Action1 {
  private final AddressPickActivity activity;

  private AddressPickResultAction(AddressPickActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(AddressPickActivity activity) {
    return new AddressPickResultAction(activity);
  }

  /**
   * Any other emitted type throws ClassCastException inside this subscriber.
   */
  @Override
  public void call(Object event) {
    activity.onPickResult((com.jakewharton.rxbinding.widget.TextViewTextChangeEvent) event);
  }
}
