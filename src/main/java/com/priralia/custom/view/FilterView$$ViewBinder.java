/*
 * Fills FilterView's five CheckBox fields with views looked up by id in source, which FilterView
 * passes as itself after inflating its layout, and nulls the fields again in unbind.
 */
package com.priralia.custom.view;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.priralia.R;

// Generated code from Butter Knife. Do not modify!
public class FilterView$$ViewBinder<T extends FilterView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is absent, so a layout
    // missing any of these ids stops binding rather than leaving a null field; castView converts
    // the found View to CheckBox.
    view = finder.findRequiredView(source, R.id.btnUser, "field 'btnUser'");
    target.btnUser = finder.castView(view, R.id.btnUser, "field 'btnUser'");
    view = finder.findRequiredView(source, R.id.btnDeal, "field 'btnDeal'");
    target.btnDeal = finder.castView(view, R.id.btnDeal, "field 'btnDeal'");
    view = finder.findRequiredView(source, R.id.btnLost, "field 'btnLost'");
    target.btnLost = finder.castView(view, R.id.btnLost, "field 'btnLost'");
    view = finder.findRequiredView(source, R.id.btnFound, "field 'btnFound'");
    target.btnFound = finder.castView(view, R.id.btnFound, "field 'btnFound'");
    view = finder.findRequiredView(source, R.id.btnDealComming, "field 'btnDealComming'");
    target.btnDealComming = finder.castView(view, R.id.btnDealComming, "field 'btnDealComming'");
  }

  @Override public void unbind(T target) {
    // Once these are null, FilterView's is…Checked methods and getters would dereference null, so
    // they may run only between bind and unbind.
    target.btnUser = null;
    target.btnDeal = null;
    target.btnLost = null;
    target.btnFound = null;
    target.btnDealComming = null;
  }
}
