/*
 * Connects MessageDialog's three package-visible view fields to the views with matching ids in the
 * given source, failing if any of them is absent, and clears the fields again on unbind.
 */
package com.priralia.custom.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.priralia.R;

public class MessageDialog$$ViewBinder<T extends MessageDialog> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'");
        target.txtTitle = finder.castView(view, R.id.txtTitle, "field 'txtTitle'");
        view = finder.findRequiredView(source, R.id.txtMessage, "field 'txtMessage'");
        target.txtMessage = finder.castView(view, R.id.txtMessage, "field 'txtMessage'");
        view = finder.findRequiredView(source, R.id.btnAction, "field 'btnAction'");
        target.btnAction = finder.castView(view, R.id.btnAction, "field 'btnAction'");
    }

    /**
     * Only the references are cleared; the views and any listeners already set on them are left as
     * they are.
     */
    @Override public void unbind(T target) {
        target.txtTitle = null;
        target.txtMessage = null;
        target.btnAction = null;
    }
}
