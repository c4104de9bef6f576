/*
 * Binds the one label of AddressSimpleRecyclerItem by resource id, fails with the field
 * description if it is missing, and clears the field on unbind.
 */
package com.priralia.items;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priralia.R;

public class AddressSimpleRecyclerItem$$ViewBinder<T extends AddressSimpleRecyclerItem>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.txtLabel, "field 'txtLabel'");
        target.txtLabel = finder.castView(view, R.id.txtLabel, "field 'txtLabel'");
    }

    @Override public void unbind(T target) {
        target.txtLabel = null;
    }
}
