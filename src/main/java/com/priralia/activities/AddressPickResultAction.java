package com.priralia.activities;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

final class AddressPickResultAction implements Action1 {
  private final AddressPickActivity activity;

  private AddressPickResultAction(AddressPickActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(AddressPickActivity activity) {
    return new AddressPickResultAction(activity);
  }

  @Override
  @LambdaForm$Hidden
  public void call(Object event) {
    activity.onPickResult((com.b.a.c.b_2) event);
  }
}
