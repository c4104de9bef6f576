/*
 * Binds the main screen's toolbar, floating action menu and its four buttons (deal, lost, found,
 * my location) to the activity's fields. Each view is looked up as required, so a missing id fails
 * the bind with the field description given. unbind nulls all six fields so the activity releases
 * the views.
 */
package com.priralia.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.priralia.R;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.fabMenu, "field 'fabMenu'");
    target.fabMenu = finder.castView(view, R.id.fabMenu, "field 'fabMenu'");
    view = finder.findRequiredView(source, R.id.fabDeal, "field 'fabDeal'");
    target.fabDeal = finder.castView(view, R.id.fabDeal, "field 'fabDeal'");
    view = finder.findRequiredView(source, R.id.fabLost, "field 'fabLost'");
    target.fabLost = finder.castView(view, R.id.fabLost, "field 'fabLost'");
    view = finder.findRequiredView(source, R.id.fabFound, "field 'fabFound'");
    target.fabFound = finder.castView(view, R.id.fabFound, "field 'fabFound'");
    view = finder.findRequiredView(source, R.id.fabMyLocation, "field 'fabMyLocation'");
    target.fabMyLocation = finder.castView(view, R.id.fabMyLocation, "field 'fabMyLocation'");
  }

  /**
   * Every field set in bind is nulled here; a new bound view has to be added in both places.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.fabMenu = null;
    target.fabDeal = null;
    target.fabLost = null;
    target.fabFound = null;
    target.fabMyLocation = null;
  }
}
