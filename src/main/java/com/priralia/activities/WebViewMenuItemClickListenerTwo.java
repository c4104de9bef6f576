/*
 * Wires a menu item's click to onPrivacyClick on the web view activity and returns its boolean as
 * is.
 */
package com.priralia.activities;

import android.view.MenuItem;


final class WebViewMenuItemClickListenerTwo implements MenuItem.OnMenuItemClickListener {
  private final WebViewActivity activity;

  private WebViewMenuItemClickListenerTwo(WebViewActivity activity) {
    this.activity = activity;
  }

  public static MenuItem.OnMenuItemClickListener create(WebViewActivity activity) {
    return new WebViewMenuItemClickListenerTwo(activity);
  }

  /**
   * True ends menu dispatch for this click; false lets it continue.
   */
  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return activity.onPrivacyClick(item);
  }
}
