/*
 * Binds the four text views of BusinessNameRecyclerItem by resource id and wires click handling
 * for two of them. The tertiary and quaternary views get DebouncingOnClickListener instances that
 * call the item's callNumber and openWebsite. This listener type drops clicks that arrive in quick
 * succession, so a double tap triggers a single call. unbind sets the four fields to null.
 */
package com.priralia.items;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priralia.R;

public class BusinessNameRecyclerItem$$ViewBinder<T extends BusinessNameRecyclerItem>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.txtContent, "field 'txtContent'");
        target.txtContent = finder.castView(view, R.id.txtContent, "field 'txtContent'");
        view = finder.findRequiredView(source, R.id.txtContentSecondary, "field 'txtContentSecondary'");
        target.txtContentSecondary = finder.castView(view, R.id.txtContentSecondary, "field 'txtContentSecondary'");
        // The description names both the field and the click method, because this one view is used
        // for both.
        view = finder.findRequiredView(source, R.id.txtContentTertiary, "field 'txtContentTertiary' and method 'callNumber'");
        target.txtContentTertiary = finder.castView(view, R.id.txtContentTertiary, "field 'txtContentTertiary'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View clicked
            ) {
                target.callNumber();
            }
        });
        // The website view follows the same pattern, with its clicks routed to openWebsite.
        view = finder.findRequiredView(source, R.id.txtContentQuaternary, "field 'txtContentQuaternary' and method 'openWebsite'");
        target.txtContentQuaternary = finder.castView(view, R.id.txtContentQuaternary, "field 'txtContentQuaternary'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View clicked
            ) {
                target.openWebsite();
            }
        });
    }

    @Override public void unbind(T target) {
        target.txtContent = null;
        target.txtContentSecondary = null;
        target.txtContentTertiary = null;
        target.txtContentQuaternary = null;
    }
}
