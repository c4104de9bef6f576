/*
 * Connects ProfileFollowablesRecyclerItem to its layout with ButterKnife. bind finds the follower
 * list and the action button in source and stores them on the target. It also sends button taps to
 * target.btnAction(). unbind clears both fields.
 */
package com.priralia.items;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priralia.R;

public class ProfileFollowablesRecyclerItem$$ViewBinder<T extends ProfileFollowablesRecyclerItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listFollowers, "field 'listFollowers'");
    target.listFollowers = finder.castView(view, R.id.listFollowers, "field 'listFollowers'");
    // The view found here is used for both the field and the click listener. findRequiredView
    // stops binding with this description if the layout lacks the id.
    view = finder.findRequiredView(source, R.id.btnAction, "field 'btnAction' and method 'btnAction'");
    target.btnAction = finder.castView(view, R.id.btnAction, "field 'btnAction'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.btnAction();
        }
      });
  }

  @Override public void unbind(T target) {
    target.listFollowers = null;
    target.btnAction = null;
  }
}
