/*
 * Routes a menu item's click to the web view activity's onTutorialClick and hands its boolean back
 * unchanged.
 */
package com.priralia.activities;

import android.view.MenuItem;


final class WebViewMenuItemClickListenerFour implements MenuItem.OnMenuItemClickListener {
  private final WebViewActivity activity;

  private WebViewMenuItemClickListenerFour(WebViewActivity activity) {
    this.activity = activity;
  }

  public static MenuItem.OnMenuItemClickListener create(WebViewActivity activity) {
    return new WebViewMenuItemClickListenerFour(activity);
  }

  /**
   * The returned value decides whether Android considers the click handled.
   */
  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return activity.onTutorialClick(item);
  }
}
