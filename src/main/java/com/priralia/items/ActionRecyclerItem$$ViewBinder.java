/*
 * Looks up the four views of ActionRecyclerItem by resource id and assigns them to its
 * package-private fields, then clears them on unbind. findRequiredView fails with the quoted field
 * description if an id is missing from the layout. castView converts each button to its Button
 * field, while the two dividers are stored as plain Views without a cast.
 */
package com.priralia.items;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.priralia.R;

public class ActionRecyclerItem$$ViewBinder<T extends ActionRecyclerItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnAction, "field 'btnAction'");
    target.btnAction = finder.castView(view, R.id.btnAction, "field 'btnAction'");
    view = finder.findRequiredView(source, R.id.btnActionEnd, "field 'btnActionEnd'");
    target.btnActionEnd = finder.castView(view, R.id.btnActionEnd, "field 'btnActionEnd'");
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider = view;
    view = finder.findRequiredView(source, R.id.dividerEnd, "field 'dividerEnd'");
    target.dividerEnd = view;
  }

  @Override public void unbind(T target) {
    target.btnAction = null;
    target.btnActionEnd = null;
    target.divider = null;
    target.dividerEnd = null;
  }
}
