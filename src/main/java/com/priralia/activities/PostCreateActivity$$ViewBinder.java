/*
 * Binds the views of PostCreateActivity. bind stores the toolbar, six FrameLayout section
 * containers, four divider views and the loading view on the target. It also routes taps on
 * btnCancel and btnPost to the target's single onClick method. unbind nulls every stored field but
 * leaves the two click listeners on their views.
 */
package com.priralia.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priralia.R;

import org.buraktamturk.loadingview.LoadingView;

public class PostCreateActivity$$ViewBinder<T extends PostCreateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails for an id missing from source, and the quoted name appears in that
    // error.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.containerTitle, "field 'cTitle'");
    target.cTitle = finder.castView(view, R.id.containerTitle, "field 'cTitle'");
    view = finder.findRequiredView(source, R.id.containerLocation, "field 'cLocation'");
    target.cLocation = finder.castView(view, R.id.containerLocation, "field 'cLocation'");
    view = finder.findRequiredView(source, R.id.dividerLocation, "field 'dividerLocation'");
    // Dividers are declared as plain View, so they are stored without a cast.
    target.dividerLocation = view;
    view = finder.findRequiredView(source, R.id.containerDuration, "field 'cDuration'");
    target.cDuration = finder.castView(view, R.id.containerDuration, "field 'cDuration'");
    view = finder.findRequiredView(source, R.id.dividerDuration, "field 'dividerDuration'");
    target.dividerDuration = view;
    view = finder.findRequiredView(source, R.id.containerImage, "field 'cImage'");
    target.cImage = finder.castView(view, R.id.containerImage, "field 'cImage'");
    view = finder.findRequiredView(source, R.id.dividerImage, "field 'dividerImage'");
    target.dividerImage = view;
    view = finder.findRequiredView(source, R.id.containerReward, "field 'cReward'");
    target.cReward = finder.castView(view, R.id.containerReward, "field 'cReward'");
    view = finder.findRequiredView(source, R.id.dividerReward, "field 'dividerReward'");
    target.dividerReward = view;
    view = finder.findRequiredView(source, R.id.containerMap, "field 'cMap'");
    target.cMap = finder.castView(view, R.id.containerMap, "field 'cMap'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
    // DebouncingOnClickListener damps rapid repeat taps, so a quick double tap on a button does
    // not call onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        // Both buttons call the same method, and the target tells them apart by v.getId().
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btnPost, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only fields are cleared here; the listeners set in bind stay attached to the button views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.cTitle = null;
    target.cLocation = null;
    target.dividerLocation = null;
    target.cDuration = null;
    target.dividerDuration = null;
    target.cImage = null;
    target.dividerImage = null;
    target.cReward = null;
    target.dividerReward = null;
    target.cMap = null;
    target.loading = null;
  }
}
