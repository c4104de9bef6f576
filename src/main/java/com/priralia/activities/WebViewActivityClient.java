/*
 * WebView client that mirrors page loading onto WebViewActivity's loading view and action bar,
 * reading the activity's package-private fields directly. A page start shows the spinner and the
 * URL as subtitle, resource loads and completion refresh the title, completion hides the spinner,
 * and network or certificate errors stop it and ask the activity to show an error.
 */
package com.priralia.activities;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.priralia.R;

class WebViewActivityClient extends WebViewClient {

    final WebViewActivity activity;

    WebViewActivityClient(WebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
        // Both the animation and the visibility are switched on, since onPageFinished undoes both.
        activity.loading.setLoading(true);
        activity.loading.setVisibility(View.VISIBLE);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setSubtitle(url);
        }

        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(final WebView view, final String urlFinished) {
        // The title comes from the finished page; for the FAQ URL updateTitle substitutes the help
        // title.
        activity.updateTitle(view.getTitle());

        activity.loading.setLoading(false);
        activity.loading.setVisibility(View.GONE);
        super.onPageFinished(view, urlFinished);
    }

    @Override
    public void onLoadResource(final WebView view, final String url) {
        super.onLoadResource(view, url);

        // Refreshing on every resource load lets the title appear before the whole page has
        // finished.
        activity.updateTitle(view.getTitle());
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String overrideUrl) {
        if (activity.getSupportActionBar() != null) {
            // The subtitle follows the new URL before it loads, and onPageStarted sets it again
            // once the load begins.
            activity.getSupportActionBar().setSubtitle(overrideUrl);
        }
        activity.mWebView.loadUrl(overrideUrl);
        return false;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Stops the spinner animation and leaves the error display to the activity's
        // showLoadError.
        activity.loading.setLoading(false);
        activity.showLoadError();
    }

    @Override
    public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
        // pages with certificate errors are not loaded
        handler.cancel();
        activity.loading.setLoading(false);
        activity.showLoadError();
    }

    static void proceedOnSslError(SslErrorHandler handler, SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
        handler.proceed();
    }

    static void cancelOnSslError(SslErrorHandler handler, SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
        handler.cancel();
    }

}
