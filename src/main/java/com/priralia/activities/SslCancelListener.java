/*
 * Binds an SslErrorHandler to a SweetAlertDialog button; on click, both go to
 * WebViewActivityClient.cancelOnSslError.
 */
package com.priralia.activities;

import android.webkit.SslErrorHandler;

import cn.pedant.SweetAlert.SweetAlertDialog;


final class SslCancelListener implements SweetAlertDialog.OnSweetClickListener {
  private final SslErrorHandler handler;

  private SslCancelListener(SslErrorHandler handler) {
    this.handler = handler;
  }

  public static SweetAlertDialog.OnSweetClickListener create(SslErrorHandler handler) {
    return new SslCancelListener(handler);
  }

  /**
   * The handler captured at creation is the one answered, so each listener serves only the SSL
   * error that produced it.
   */
  @Override
  public void onClick(SweetAlertDialog dialog) {
    WebViewActivityClient.cancelOnSslError(handler, dialog);
  }
}
