/*
 * ButterKnife binder for ProfileRatingRecyclerItem. bind finds rateText and txtRatingDetailed in
 * source, failing with the quoted description if either is missing or has the wrong type. It
 * stores both on the target, and unbind nulls them. No listeners are attached here.
 */
package com.priralia.items;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priralia.R;

public class ProfileRatingRecyclerItem$$ViewBinder<T extends ProfileRatingRecyclerItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rateText, "field 'rateText'");
    target.rateText = finder.castView(view, R.id.rateText, "field 'rateText'");
    view = finder.findRequiredView(source, R.id.txtRatingDetailed, "field 'txtRatingDetailed'");
    target.txtRatingDetailed = finder.castView(view, R.id.txtRatingDetailed, "field 'txtRatingDetailed'");
  }

  @Override public void unbind(T target) {
    target.rateText = null;
    target.txtRatingDetailed = null;
  }
}
