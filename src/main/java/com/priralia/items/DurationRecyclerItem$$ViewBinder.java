/*
 * Looks up the seven views of a date range row by id, casts each to its field's type and stores it
 * on the target, then sets them all back to null on unbind. Field names follow the code rather
 * than the ids: txtLblStarts is filled from R.id.lblStarts.
 */
package com.priralia.items;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priralia.R;

public class DurationRecyclerItem$$ViewBinder<T extends DurationRecyclerItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id; the
    // description names the field, not the id, and here the two differ.
    view = (View) finder.findRequiredView(source, R.id.lblStarts, "field 'txtLblStarts'");
    target.txtLblStarts = finder.castView(view, R.id.lblStarts, "field 'txtLblStarts'");
    view = (View) finder.findRequiredView(source, R.id.txtStartDate, "field 'txtStartDate'");
    target.txtStartDate = finder.castView(view, R.id.txtStartDate, "field 'txtStartDate'");
    view = (View) finder.findRequiredView(source, R.id.txtStartTime, "field 'txtStartTime'");
    target.txtStartTime = finder.castView(view, R.id.txtStartTime, "field 'txtStartTime'");
    view = (View) finder.findRequiredView(source, R.id.layoutStarts, "field 'layoutStarts'");
    target.layoutStarts = finder.castView(view, R.id.layoutStarts, "field 'layoutStarts'");
    view = (View) finder.findRequiredView(source, R.id.txtEndDate, "field 'txtEndDate'");
    target.txtEndDate = finder.castView(view, R.id.txtEndDate, "field 'txtEndDate'");
    view = (View) finder.findRequiredView(source, R.id.txtEndTime, "field 'txtEndTime'");
    target.txtEndTime = finder.castView(view, R.id.txtEndTime, "field 'txtEndTime'");
    view = (View) finder.findRequiredView(source, R.id.layoutEnds, "field 'layoutEnds'");
    target.layoutEnds = finder.castView(view, R.id.layoutEnds, "field 'layoutEnds'");
  }

  /**
   * After this the row's fields are null until the next bind.
   */
  @Override public void unbind(T target) {
    target.txtLblStarts = null;
    target.txtStartDate = null;
    target.txtStartTime = null;
    target.layoutStarts = null;
    target.txtEndDate = null;
    target.txtEndTime = null;
    target.layoutEnds = null;
  }
}
