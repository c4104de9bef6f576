/*
 * Connects each annotated view field of a deal row to its view in the inflated layout, and clears
 * those fields again. bind looks up every id in source, casts the view to the field's declared
 * type and stores it on target. unbind sets the same eight fields back to null. The row calls bind
 * from onViewInflated through ButterKnife.bind, so the fields can be used only after inflation.
 */
package com.priralia.items;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.joanzapata.iconify.widget.IconTextView;
import com.priralia.R;

public class DealNearbyRecyclerItem$$ViewBinder<T extends DealNearbyRecyclerItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // every id here must exist. castView reports a type mismatch with the same text.
    view = (View) finder.findRequiredView(source, R.id.imgPin, "field 'imgPin'");
    target.imgPin = finder.castView(view, R.id.imgPin, "field 'imgPin'");
    view = (View) finder.findRequiredView(source, R.id.txtIndicator, "field 'txtIndicator'");
    target.txtIndicator = finder.castView(view, R.id.txtIndicator, "field 'txtIndicator'");
    view = (View) finder.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txtTitle, "field 'txtTitle'");
    view = (View) finder.findRequiredView(source, R.id.txtLocation, "field 'txtLocation'");
    target.txtLocation = finder.castView(view, R.id.txtLocation, "field 'txtLocation'");
    view = (View) finder.findRequiredView(source, R.id.txtDistanceIcon, "field 'txtDistanceIcon'");
    target.txtDistanceIcon = finder.castView(view, R.id.txtDistanceIcon, "field 'txtDistanceIcon'");
    view = (View) finder.findRequiredView(source, R.id.txtDistanceValue, "field 'txtDistanceValue'");
    target.txtDistanceValue = finder.castView(view, R.id.txtDistanceValue, "field 'txtDistanceValue'");
    view = (View) finder.findRequiredView(source, R.id.txtPostedBy, "field 'txtPostedBy'");
    target.txtPostedBy = finder.castView(view, R.id.txtPostedBy, "field 'txtPostedBy'");
    view = (View) finder.findRequiredView(source, R.id.btnShowNearby, "field 'btnShowNearby'");
    target.btnShowNearby = finder.castView(view, R.id.btnShowNearby, "field 'btnShowNearby'");
  }

  /**
   * Drops the row's references to its views; the fields stay null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.imgPin = null;
    target.txtIndicator = null;
    target.txtTitle = null;
    target.txtLocation = null;
    target.txtDistanceIcon = null;
    target.txtDistanceValue = null;
    target.txtPostedBy = null;
    target.btnShowNearby = null;
  }
}
