/*
 * Binds the nearby deals screen's toolbar, list and loading view to the activity's fields and
 * nulls them on unbind. Each view is required, so a missing id fails the bind with the field
 * description given.
 */
package com.priralia.activities;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.priralia.R;

import org.buraktamturk.loadingview.LoadingView;

public class NearbyDealsActivity$$ViewBinder<T extends NearbyDealsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.list = null;
    target.loading = null;
  }
}
