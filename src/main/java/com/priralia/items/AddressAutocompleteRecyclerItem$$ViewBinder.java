/*
 * Binds the checkbox and three text views of AddressAutocompleteRecyclerItem by resource id into
 * its package-private fields, and sets them to null on unbind. Each lookup uses findRequiredView,
 * which fails with the quoted field description when the id is missing. castView then converts the
 * found view to the field's declared CheckBox or TextView type. unbind releases the references, so
 * the item no longer holds the views.
 */
package com.priralia.items;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priralia.R;

public class AddressAutocompleteRecyclerItem$$ViewBinder<T extends AddressAutocompleteRecyclerItem>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.chckPick, "field 'chckPick'");
        target.chckPick = finder.castView(view, R.id.chckPick, "field 'chckPick'");
        view = finder.findRequiredView(source, R.id.txtLabel, "field 'txtLabel'");
        target.txtLabel = finder.castView(view, R.id.txtLabel, "field 'txtLabel'");
        view = finder.findRequiredView(source, R.id.addressLabel, "field 'addressLabel'");
        target.addressLabel = finder.castView(view, R.id.addressLabel, "field 'addressLabel'");
        view = finder.findRequiredView(source, R.id.phoneNumberLabel, "field 'phoneNumberLabel'");
        target.phoneNumberLabel = finder.castView(view, R.id.phoneNumberLabel, "field 'phoneNumberLabel'");
    }

    @Override public void unbind(T target) {
        target.chckPick = null;
        target.txtLabel = null;
        target.addressLabel = null;
        target.phoneNumberLabel = null;
    }
}
