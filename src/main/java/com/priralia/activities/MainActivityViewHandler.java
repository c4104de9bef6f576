/*
 * Stateless singleton click listener that hands the clicked view to the main activity's static
 * toggleMenu, so one instance can serve every view it is set on.
 */
package com.priralia.activities;

import android.view.View;

final class MainActivityViewHandler implements View.OnClickListener {
  private static final MainActivityViewHandler INSTANCE = new MainActivityViewHandler();

  private MainActivityViewHandler() { }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(View p1) {
    MainActivity.toggleMenu(p1);
  }
}
