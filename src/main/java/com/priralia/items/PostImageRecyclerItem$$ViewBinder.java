/*
 * Resolves the image slider, date and label views from the source through the ButterKnife finder
 * and assigns them to a PostImageRecyclerItem, casting each to its declared type; unbind sets all
 * three fields back to null.
 */
package com.priralia.items;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priralia.R;
import com.priralia.custom.image.slider.ImageSlider;

public class PostImageRecyclerItem$$ViewBinder<T extends PostImageRecyclerItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgSlider, "field 'imgSlider'");
    // The explicit type argument makes the cast target ImageSlider, so a view of another type
    // under this id fails here rather than later.
    target.imgSlider = finder.<ImageSlider>castView(view, R.id.imgSlider, "field 'imgSlider'");
    view = finder.findRequiredView(source, R.id.txtDate, "field 'txtDate'");
    target.txtDate = finder.<TextView>castView(view, R.id.txtDate, "field 'txtDate'");
    view = finder.findRequiredView(source, R.id.txtLabel, "field 'txtLabel'");
    target.txtLabel = finder.<TextView>castView(view, R.id.txtLabel, "field 'txtLabel'");
  }

  @Override public void unbind(T target) {
    target.imgSlider = null;
    target.txtDate = null;
    target.txtLabel = null;
  }
}
