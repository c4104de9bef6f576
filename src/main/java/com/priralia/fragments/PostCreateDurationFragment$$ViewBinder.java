/*
 * Attaches the date-range views of a post-creation screen to the given fragment's fields, and
 * hooks four of them to its click handlers through debounced listeners. Each lookup goes through
 * ButterKnife's Finder: a missing id fails the whole bind with the quoted description, and
 * castView checks the view against the field type. unbind only clears the fields.
 */
package com.priralia.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priralia.R;

public class PostCreateDurationFragment$$ViewBinder<T extends com.priralia.fragments.PostCreateDurationFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.icStartDate = finder.castView(finder.findRequiredView(source, R.id.icStartDate, "field 'icStartDate'"), R.id.icStartDate, "field 'icStartDate'");
    target.etStartDate = finder.castView(finder.findRequiredView(source, R.id.etStartDate, "field 'etStartDate'"), R.id.etStartDate, "field 'etStartDate'");
    // The layout id btnNow feeds the field btnToday and the handler onTodayClick; the three names
    // differ, so renaming one does not rename the others.
    view = finder.findRequiredView(source, R.id.btnNow, "field 'btnToday' and method 'onTodayClick'");
    target.btnToday = finder.castView(view, R.id.btnNow, "field 'btnToday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTodayClick();
      }
    });
    // The whole start row is clickable and opens the start picker, not only the text inside it.
    view = finder.findRequiredView(source, R.id.layoutStartDate, "field 'layoutStart' and method 'onStartClick'");
    target.layoutStart = finder.castView(view, R.id.layoutStartDate, "field 'layoutStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartClick();
      }
    });
    // The divider is declared as a plain View, so it is assigned without a cast.
    target.dividerStart = finder.findRequiredView(source, R.id.dividerStartDate, "field 'dividerStart'");
    target.icEndDate = finder.castView(finder.findRequiredView(source, R.id.icEndDate, "field 'icEndDate'"), R.id.icEndDate, "field 'icEndDate'");
    target.etEndDate = finder.castView(finder.findRequiredView(source, R.id.etEndDate, "field 'etEndDate'"), R.id.etEndDate, "field 'etEndDate'");
    // The tomorrow shortcut and the end row both set the end date, through different pickers in
    // the fragment.
    view = finder.findRequiredView(source, R.id.btnTomorrow, "field 'btnTomorrow' and method 'onTomorrowClick'");
    target.btnTomorrow = finder.castView(view, R.id.btnTomorrow, "field 'btnTomorrow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTomorrowClick();
      }
    });
    view = finder.findRequiredView(source, R.id.layoutEndDate, "field 'layoutEnd' and method 'onEndClick'");
    target.layoutEnd = finder.castView(view, R.id.layoutEndDate, "field 'layoutEnd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndClick();
      }
    });
    target.txtDurationIndicator = finder.castView(finder.findRequiredView(source, R.id.txtDurationIndicator, "field 'txtDurationIndicator'"), R.id.txtDurationIndicator, "field 'txtDurationIndicator'");
  }

  @Override
  public void unbind(T target) {
    // All ten fields are cleared, but the click listeners stay on the views and keep a reference
    // to the target until the views are released.
    target.icStartDate = null;
    target.etStartDate = null;
    target.btnToday = null;
    target.layoutStart = null;
    target.dividerStart = null;
    target.icEndDate = null;
    target.etEndDate = null;
    target.btnTomorrow = null;
    target.layoutEnd = null;
    target.txtDurationIndicator = null;
  }
}
