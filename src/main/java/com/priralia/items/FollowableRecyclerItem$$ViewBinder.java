/*
 * Stores the avatar image and the count text of a follower row from the inflated layout into the
 * target's fields, and clears both on unbind. Either id missing makes findRequiredView fail with
 * the quoted description.
 */
package com.priralia.items;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.priralia.R;

public class FollowableRecyclerItem$$ViewBinder<T extends FollowableRecyclerItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.imgFollowable, "field 'imgFollowable'");
    target.imgFollowable = finder.castView(view, R.id.imgFollowable, "field 'imgFollowable'");
    view = (View) finder.findRequiredView(source, R.id.txtNumber, "field 'txtNumber'");
    target.txtNumber = finder.castView(view, R.id.txtNumber, "field 'txtNumber'");
  }

  @Override public void unbind(T target) {
    target.imgFollowable = null;
    target.txtNumber = null;
  }
}
