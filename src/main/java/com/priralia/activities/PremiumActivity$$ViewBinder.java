/*
 * Binds only the toolbar of a PremiumActivity: bind finds the required view by id and casts it
 * into the field, and unbind clears the field so the activity no longer holds the view.
 */
package com.priralia.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.priralia.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public class PremiumActivity$$ViewBinder<T extends com.priralia.activities.PremiumActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
  }
}
