/*
 * Finds the toolbar, post list and loading views of a PostsActivity by id, casts each to the type
 * of its field and assigns it; unbind sets all three fields back to null.
 */
package com.priralia.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.priralia.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public class PostsActivity$$ViewBinder<T extends com.priralia.activities.PostsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The description string names the field in the error raised when the listPosts id is absent
    // from the layout.
    view = finder.findRequiredView(source, R.id.listPosts, "field 'listPosts'");
    target.listPosts = finder.castView(view, R.id.listPosts, "field 'listPosts'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.listPosts = null;
    target.loading = null;
  }
}
