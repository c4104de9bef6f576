/*
 * Links one menu item's click to onTermsClick on the web view activity, returning that method's
 * result.
 */
package com.priralia.activities;

import android.view.MenuItem;


final class WebViewMenuItemClickListenerThree implements MenuItem.OnMenuItemClickListener {
  private final WebViewActivity activity;

  private WebViewMenuItemClickListenerThree(WebViewActivity activity) {
    this.activity = activity;
  }

  public static MenuItem.OnMenuItemClickListener create(WebViewActivity activity) {
    return new WebViewMenuItemClickListenerThree(activity);
  }

  /**
   * Returning true consumes the click; false allows further handlers to run.
   */
  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return activity.onTermsClick(item);
  }
}
