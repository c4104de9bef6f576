/*
 * Binds the single action button of AddressRecyclerFooter by resource id, fails with the field
 * description if the layout lacks it, and clears the reference on unbind.
 */
package com.priralia.items;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.priralia.R;

public class AddressRecyclerFooter$$ViewBinder<T extends AddressRecyclerFooter> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btnAction, "field 'btnAction'");
        target.btnAction = finder.castView(view, R.id.btnAction, "field 'btnAction'");
    }

    @Override public void unbind(T target) {
        target.btnAction = null;
    }
}
