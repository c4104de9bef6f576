/*
 * Menu click listener tied to one SearchActivity; a click goes to onFoundCategoryClick, and its
 * boolean is returned unchanged, where true marks the click as handled.
 */
package com.priralia.activities;

import android.view.MenuItem;

final class SearchMenuItemListener2 implements MenuItem.OnMenuItemClickListener {
  private final SearchActivity activity;

  private SearchMenuItemListener2(SearchActivity activity) {
    this.activity = activity;
  }

  public static MenuItem.OnMenuItemClickListener create(SearchActivity activity) {
    return new SearchMenuItemListener2(activity);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return activity.onFoundCategoryClick(item);
  }
}
