/*
 * Looks up the txtContent view in the source and assigns it to the target's txtContent field; bind
 * fails when that view is absent or of another type, and unbind clears the field again.
 */
package com.priralia.items;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.priralia.R;

public class ProfileWebsiteRecyclerItem$$ViewBinder<T extends ProfileWebsiteRecyclerItem> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtContent, "field 'txtContent'");
    target.txtContent = finder.castView(view, R.id.txtContent, "field 'txtContent'");
  }

  @Override public void unbind(T target) {
    target.txtContent = null;
  }
}
