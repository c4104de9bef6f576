/*
 * Attaches click listeners to SignUpPickDialog's two account-type buttons, found by id in the
 * custom view, and routes them to onBtnPrivate and onBtnBusiness with repeat taps debounced.
 */
package com.priralia.custom.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priralia.R;

public class SignUpPickDialog$$ViewBinder<T extends SignUpPickDialog> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btnPrivate, "method 'onBtnPrivate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onBtnPrivate();
            }
        });
        view = finder.findRequiredView(source, R.id.btnBusiness, "method 'onBtnBusiness'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onBtnBusiness();
            }
        });
    }

    /**
     * Empty because bind assigns no fields; the listeners stay on the views.
     */
    @Override public void unbind(T target) {
    }
}
