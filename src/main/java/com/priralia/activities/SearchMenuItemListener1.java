/*
 * Menu click listener tied to one SearchActivity; a click goes to onLostCategoryClick, and its
 * boolean is returned unchanged, where true marks the click as handled.
 */
package com.priralia.activities;

import android.view.MenuItem;

final class SearchMenuItemListener1 implements MenuItem.OnMenuItemClickListener {
  private final SearchActivity activity;

  private SearchMenuItemListener1(SearchActivity activity) {
    this.activity = activity;
  }

  public static MenuItem.OnMenuItemClickListener create(SearchActivity activity) {
    return new SearchMenuItemListener1(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return activity.onLostCategoryClick(item);
  }
}
