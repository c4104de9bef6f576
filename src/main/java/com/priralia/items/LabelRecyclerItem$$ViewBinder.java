/*
 * Fills the five view fields of a label row from its layout by id, and clears them on unbind. Four
 * are cast to their declared types; divider is a plain View and is stored without a cast.
 */
package com.priralia.items;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priralia.R;

public class LabelRecyclerItem$$ViewBinder<T extends LabelRecyclerItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field description if the id is absent from the inflated
    // layout.
    view = (View) finder.findRequiredView(source, R.id.labelLayout, "field 'labelLayout'");
    target.labelLayout = finder.castView(view, R.id.labelLayout, "field 'labelLayout'");
    view = (View) finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider = view;
    view = (View) finder.findRequiredView(source, R.id.lblSecondary, "field 'lblSecondary'");
    target.lblSecondary = finder.castView(view, R.id.lblSecondary, "field 'lblSecondary'");
    view = (View) finder.findRequiredView(source, R.id.lblPrimary, "field 'lblPrimary'");
    target.lblPrimary = finder.castView(view, R.id.lblPrimary, "field 'lblPrimary'");
    view = (View) finder.findRequiredView(source, R.id.btnAction, "field 'btnAction'");
    target.btnAction = finder.castView(view, R.id.btnAction, "field 'btnAction'");
  }

  @Override public void unbind(T target) {
    target.labelLayout = null;
    target.divider = null;
    target.lblSecondary = null;
    target.lblPrimary = null;
    target.btnAction = null;
  }
}
