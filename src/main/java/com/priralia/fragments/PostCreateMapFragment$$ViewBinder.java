/*
 * Binds the map step's views to the fragment and routes debounced clicks to its handlers: btnPick
 * to onPickClick and the three layer buttons to the map-type handlers. unbind clears the three
 * fields; the click listeners stay on their views.
 */
package com.priralia.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.clans.fab.FloatingActionMenu;
import com.priralia.R;
import com.priralia.custom.view.ScrollFriendlyMapView;

public class PostCreateMapFragment$$ViewBinder<T extends PostCreateMapFragment> implements ButterKnife.ViewBinder<T> {
    
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.map = (ScrollFriendlyMapView)finder.castView((View)finder.findRequiredView(source, R.id.map, "field \'map\'"), R.id.map, "field \'map\'");
        View view;
        // btnPick is both a field and a click target, so it is found once under a combined
        // description and reused for the cast and the listener.
        view = (View)finder.findRequiredView(source, R.id.btnPick, "field \'pick\' and method \'onPickClick\'");
        target.pick = (TextView)finder.castView(view, R.id.btnPick, "field \'pick\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPickClick();
            }
        });
        // The layer menu itself is only bound; clicks on its three items are wired below.
        target.fabMenuLayers = (FloatingActionMenu)finder.castView((View)finder.findRequiredView(source, R.id.fabMenuLayers, "field \'fabMenuLayers\'"), R.id.fabMenuLayers, "field \'fabMenuLayers\'");
        ((View)finder.findRequiredView(source, R.id.fabMenuLayersNormal, "method \'onFabMenuLayersNormal\'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onFabMenuLayersNormal();
            }
        });
        ((View)finder.findRequiredView(source, R.id.fabMenuLayersSatellite, "method \'onFabMenuLayersSatellite\'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onFabMenuLayersSatellite();
            }
        });
        ((View)finder.findRequiredView(source, R.id.fabMenuLayersTerrain, "method \'onFabMenuLayersTerrain\'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onFabMenuLayersTerrain();
            }
        });
    }
    
    @Override
    public void unbind(T target) {
        target.map = null;
        target.pick = null;
        target.fabMenuLayers = null;
    }
}
