/*
 * Connects SearchActivity's search field, toolbar, result list and loading view to views looked up
 * by id. It also routes clicks on the clear button to onBtnClearClick. bind must run before the
 * activity touches these fields, and unbind nulls them again.
 */
package com.priralia.activities;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priralia.R;

import org.buraktamturk.loadingview.LoadingView;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.etSearch, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.listSearchResults, "field 'listSearchResults'");
    target.listSearchResults = finder.castView(view, R.id.listSearchResults, "field 'listSearchResults'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    // The clear button is looked up only to attach its click listener, so it has no field and
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btnClear, "method 'onBtnClearClick'");
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession. target is
    // final so that this listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onBtnClearClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.etSearch = null;
    target.toolbar = null;
    target.listSearchResults = null;
    target.loading = null;
  }
}
