/*
 * Connects a menu item's click to onContactUsClick on the web view activity and returns its
 * result.
 */
package com.priralia.activities;

import android.view.MenuItem;


final class WebViewMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
  private final WebViewActivity activity;

  private WebViewMenuItemClickListener(WebViewActivity activity) {
    this.activity = activity;
  }

  public static MenuItem.OnMenuItemClickListener create(WebViewActivity activity) {
    return new WebViewMenuItemClickListener(activity);
  }

  /**
   * True marks the click as consumed; false lets Android keep dispatching it.
   */
  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return activity.onContactUsClick(item);
  }
}
