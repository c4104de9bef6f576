/*
 * Attaches the navigation button's click handler on bind, using ButterKnife's
 * DebouncingOnClickListener so a rapid second tap is dropped until it re-enables; unbind has no
 * fields to clear.
 */
package com.priralia.items;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priralia.R;

public class LocationRecyclerItem$$ViewBinder<T extends LocationRecyclerItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.btnNavigation, "method 'onBtnNavigationClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onBtnNavigationClick();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
