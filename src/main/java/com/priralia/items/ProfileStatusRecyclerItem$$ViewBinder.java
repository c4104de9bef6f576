/*
 * ButterKnife binder for ProfileStatusRecyclerItem. bind finds txtContent in source and stores it
 * on the target, failing if it is missing or not a TextView. unbind sets the field back to null.
 */
package com.priralia.items;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priralia.R;

public class ProfileStatusRecyclerItem$$ViewBinder<T extends ProfileStatusRecyclerItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtContent, "field 'txtContent'");
    target.txtContent = finder.castView(view, R.id.txtContent, "field 'txtContent'");
  }

  @Override public void unbind(T target) {
    target.txtContent = null;
  }
}
