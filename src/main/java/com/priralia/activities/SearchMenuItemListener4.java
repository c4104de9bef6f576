/*
 * Menu click listener tied to one SearchActivity; a click goes to onAllCategoryClick, and its
 * boolean is returned unchanged, where true marks the click as handled.
 */
package com.priralia.activities;

import android.view.MenuItem;

final class SearchMenuItemListener4 implements MenuItem.OnMenuItemClickListener {
  private final SearchActivity activity;

  private SearchMenuItemListener4(SearchActivity activity) {
    this.activity = activity;
  }

  public static MenuItem.OnMenuItemClickListener create(SearchActivity activity) {
    return new SearchMenuItemListener4(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return activity.onAllCategoryClick(item);
  }
}
