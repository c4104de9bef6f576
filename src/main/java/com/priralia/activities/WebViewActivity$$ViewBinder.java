/*
 * ButterKnife view binder that looks up the toolbar, web view and loading view by id, assigns them
 * to WebViewActivity's fields in bind and nulls them in unbind.
 */
package com.priralia.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.priralia.R;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The field is named mWebView while the id is webView; the description string uses the field
    // name for the missing-view failure message.
    view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webView, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.mWebView = null;
    target.loading = null;
  }
}
