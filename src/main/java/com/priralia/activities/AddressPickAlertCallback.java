package com.priralia.activities;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.lang.invoke.LambdaForm$Hidden;

final class AddressPickAlertCallback implements SweetAlertDialog.OnSweetClickListener {
  private final AddressPickActivity activity;

  private AddressPickAlertCallback(AddressPickActivity activity) {
    this.activity = activity;
  }

  public static SweetAlertDialog.OnSweetClickListener create(AddressPickActivity activity) {
    return new AddressPickAlertCallback(activity);
  }

  @Override
  @LambdaForm$Hidden
  public void onClick(SweetAlertDialog dialog) {
    activity.onAlertClick(dialog);
  }
}
