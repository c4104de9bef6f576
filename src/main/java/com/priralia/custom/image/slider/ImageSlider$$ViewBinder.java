/*
 * Binds ImageSlider's pager and circle-indicator fields to the views with ids imagePager and
 * imageIndicator in the given source. If either view is missing, it fails with an error that names
 * the field. unbind sets both fields back to null.
 */
package com.priralia.custom.image.slider;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.priralia.R;

import me.relex.circleindicator.CircleIndicator;

public class ImageSlider$$ViewBinder<T extends ImageSlider> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imagePager, "field 'imagePager'");
    target.imagePager = finder.castView(view, R.id.imagePager, "field 'imagePager'");
    view = finder.findRequiredView(source, R.id.imageIndicator, "field 'imageIndicator'");
    target.imageIndicator = finder.castView(view, R.id.imageIndicator, "field 'imageIndicator'");
  }

  @Override
  public void unbind(T target) {
    target.imagePager = null;
    target.imageIndicator = null;
  }
}
