/*
 * Attaches the views of a map screen to fields of the given fragment and routes clicks on four of
 * them to its handler methods; unbind later drops the field references. Each lookup uses
 * ButterKnife's Finder, so a view missing from the layout fails the bind with its description
 * text.
 */
package com.priralia.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priralia.R;

public class MapFragment$$ViewBinder<T extends com.priralia.fragments.MapFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description only shows up in the exception when the id is absent, and castView
    // checks that the found view fits the field's declared type.
    target.map = finder.castView(finder.findRequiredView(source, R.id.map, "field 'map'"), R.id.map, "field 'map'");
    target.filter = finder.castView(finder.findRequiredView(source, R.id.filter, "field 'filter'"), R.id.filter, "field 'filter'");
    // One lookup serves two purposes: the same view is stored in the field and also gets the
    // debounced listener that calls searchAreaButton().
    view = finder.findRequiredView(source, R.id.searchAreaButton, "field 'searchAreaButton' and method 'searchAreaButton'");
    target.searchAreaButton = finder.castView(view, R.id.searchAreaButton, "field 'searchAreaButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchAreaButton();
      }
    });
    target.fabMenuLayers = finder.castView(finder.findRequiredView(source, R.id.fabMenuLayers, "field 'fabMenuLayers'"), R.id.fabMenuLayers, "field 'fabMenuLayers'");
    // The three map layer items get click listeners only; no field keeps a reference to them, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.fabMenuLayersNormal, "method 'onFabMenuLayersNormal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabMenuLayersNormal();
      }
    });
    view = finder.findRequiredView(source, R.id.fabMenuLayersSatellite, "method 'onFabMenuLayersSatellite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabMenuLayersSatellite();
      }
    });
    view = finder.findRequiredView(source, R.id.fabMenuLayersTerrain, "method 'onFabMenuLayersTerrain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabMenuLayersTerrain();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the four bound fields are cleared here; the click listeners stay on the views and still
    // refer to the target until those views are gone.
    target.map = null;
    target.filter = null;
    target.searchAreaButton = null;
    target.fabMenuLayers = null;
  }
}
