package com.priralia.activities;

import android.webkit.SslErrorHandler;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.lang.invoke.LambdaForm$Hidden;

final class SslCancelListener implements SweetAlertDialog.OnSweetClickListener {
  private final SslErrorHandler handler;

  private SslCancelListener(SslErrorHandler handler) {
    this.handler = handler;
  }

  public static SweetAlertDialog.OnSweetClickListener create(SslErrorHandler handler) {
    return new SslCancelListener(handler);
  }

  @Override
  @LambdaForm$Hidden
  public void onClick(SweetAlertDialog dialog) {
    WebViewActivity$1.cancelOnSslError(handler, dialog);
  }
}
