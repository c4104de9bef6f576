/*
 * Binds views from the source into an AddressListActivity's fields and attaches two click handlers
 * that call its cancel and add-location methods. Each lookup goes through findRequiredView, so a
 * layout that lacks one of these ids fails during bind instead of later when the field is used.
 */
package com.priralia.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priralia.R;

public class AddressListActivity$$ViewBinder<T extends AddressListActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;

    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");

    view = finder.findRequiredView(source, R.id.listAddresses, "field 'listAddresses'");
    target.listAddresses = finder.castView(view, R.id.listAddresses, "field 'listAddresses'");

    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");

    view = finder.findRequiredView(source, R.id.layoutAction, "field 'layoutAction'");
    target.layoutAction = finder.castView(view, R.id.layoutAction, "field 'layoutAction'");

    // The click listeners are set directly on the views and are not kept in fields, so unbind
    // nulls only the four view references and leaves these listeners in place.
    view = finder.findRequiredView(source, R.id.btnCancel, "method 'onCancel'");
    // DebouncingOnClickListener ignores a click that arrives right after one it has just handled,
    // so a quick double tap runs onCancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onCancel();
      }
    });

    view = finder.findRequiredView(source, R.id.btnAddLocation, "method 'onAddLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onAddLocation();
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.listAddresses = null;
    target.loading = null;
    target.layoutAction = null;
  }
}
