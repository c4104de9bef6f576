/*
 * Pairs an SslErrorHandler with a SweetAlertDialog button, so a click passes both to
 * WebViewActivityClient.proceedOnSslError.
 */
package com.priralia.activities;

import android.webkit.SslErrorHandler;

import cn.pedant.SweetAlert.SweetAlertDialog;


final class SslProceedListener implements SweetAlertDialog.OnSweetClickListener {
  private final SslErrorHandler handler;

  private SslProceedListener(SslErrorHandler handler) {
    this.handler = handler;
  }

  public static SweetAlertDialog.OnSweetClickListener create(SslErrorHandler handler) {
    return new SslProceedListener(handler);
  }

  /**
   * Acts on the handler stored when this listener was created, not on any later SSL error.
   */
  @Override
  public void onClick(SweetAlertDialog dialog) {
    WebViewActivityClient.proceedOnSslError(handler, dialog);
  }
}
