/*
 * Finds the txtLabel view in the source and stores it in the target's txtLabel field; bind fails
 * if the view is missing or not castable, and unbind sets the field back to null.
 */
package com.priralia.items;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.priralia.R;

public class SearchCategoryRecyclerItem$$ViewBinder<T extends SearchCategoryRecyclerItem> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtLabel, "field 'txtLabel'");
    target.txtLabel = finder.castView(view, R.id.txtLabel, "field 'txtLabel'");
  }

  @Override public void unbind(T target) {
    target.txtLabel = null;
  }
}
