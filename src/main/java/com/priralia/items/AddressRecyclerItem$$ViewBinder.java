/*
 * Binds the clickable RelativeLayout and three labels of AddressRecyclerItem by resource id into
 * its package-private fields, and sets all four to null on unbind. findRequiredView fails with the
 * quoted description when an id is absent from the layout. castView converts each view to its
 * field's declared type, so the ids must refer to a RelativeLayout and to TextViews.
 */
package com.priralia.items;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priralia.R;

public class AddressRecyclerItem$$ViewBinder<T extends AddressRecyclerItem> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.addressLayout, "field 'addressLayout'");
        target.addressLayout = finder.castView(view, R.id.addressLayout, "field 'addressLayout'");
        view = finder.findRequiredView(source, R.id.nameLabel, "field 'nameLabel'");
        target.nameLabel = finder.castView(view, R.id.nameLabel, "field 'nameLabel'");
        view = finder.findRequiredView(source, R.id.addressLabel, "field 'addressLabel'");
        target.addressLabel = finder.castView(view, R.id.addressLabel, "field 'addressLabel'");
        view = finder.findRequiredView(source, R.id.phoneNumberLabel, "field 'phoneNumberLabel'");
        target.phoneNumberLabel = finder.castView(view, R.id.phoneNumberLabel, "field 'phoneNumberLabel'");
    }

    @Override public void unbind(T target) {
        target.addressLayout = null;
        target.nameLabel = null;
        target.addressLabel = null;
        target.phoneNumberLabel = null;
    }
}
