/*
 * Wires PinInfoDialog to the bottom sheet's layout. It assigns seven typed view fields and the
 * nearby button by id, failing if any view is absent, and routes clicks on the nearby button and
 * on the whole pin item to the dialog's two click handlers. unbind() clears the fields but leaves
 * the click listeners on the views.
 */
package com.priralia.custom.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priralia.R;

public class PinInfoDialog$$ViewBinder<T extends PinInfoDialog> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.imgPin, "field 'imgPin'");
        target.imgPin = finder.castView(view, R.id.imgPin, "field 'imgPin'");
        view = finder.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'");
        target.txtTitle = finder.castView(view, R.id.txtTitle, "field 'txtTitle'");
        view = finder.findRequiredView(source, R.id.txtPostedBy, "field 'txtPostedBy'");
        target.txtPostedBy = finder.castView(view, R.id.txtPostedBy, "field 'txtPostedBy'");
        view = finder.findRequiredView(source, R.id.txtDistanceValue, "field 'txtDistanceValue'");
        target.txtDistanceValue = finder.castView(view, R.id.txtDistanceValue, "field 'txtDistanceValue'");
        view = finder.findRequiredView(source, R.id.txtLocation, "field 'txtLocation'");
        target.txtLocation = finder.castView(view, R.id.txtLocation, "field 'txtLocation'");
        view = finder.findRequiredView(source, R.id.txtIndicator, "field 'txtIndicator'");
        target.txtIndicator = finder.castView(view, R.id.txtIndicator, "field 'txtIndicator'");
        // The id is imageIndicator while the field is indicatorImage; the message string names the
        // field.
        view = finder.findRequiredView(source, R.id.imageIndicator, "field 'indicatorImage'");
        target.indicatorImage = finder.castView(view, R.id.imageIndicator, "field 'indicatorImage'");
        view = finder.findRequiredView(source, R.id.btnShowNearby, "field 'btnShowNearby' and method 'onShowMoreClick'");
        // The button is kept as a plain View, so no cast is needed.
        target.btnShowNearby = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
        // pass of the view's message queue, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onShowMoreClick();
            }
        });
        // The item has no field; it is looked up only to attach its listener.
        view = finder.findRequiredView(source, R.id.pinInfoItem, "method 'onItemClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onItemClick();
            }
        });
    }

    @Override public void unbind(T target) {
        target.imgPin = null;
        target.txtTitle = null;
        target.txtPostedBy = null;
        target.txtDistanceValue = null;
        target.txtLocation = null;
        target.txtIndicator = null;
        target.indicatorImage = null;
        target.btnShowNearby = null;
    }
}
