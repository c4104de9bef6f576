/*
 * ButterKnife binder for ProfileImageRecyclerItem. bind finds seven views in source and stores
 * each on the target. It attaches debounced click listeners to five of them, each calling one
 * handler on the target. imgProfileImage and layoutHeader get no listener. unbind sets all seven
 * fields to null but leaves the listeners attached to the views.
 */
package com.priralia.items;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.clans.fab.FloatingActionButton;
import com.priralia.R;

public class ProfileImageRecyclerItem$$ViewBinder<T extends ProfileImageRecyclerItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgProfileImage, "field 'imgProfileImage'");
    target.imgProfileImage = finder.castView(view, R.id.imgProfileImage, "field 'imgProfileImage'");
    // The same view reference serves the field and the listener. findRequiredView stops binding
    // with this description if the id is missing, and castView fails the same way on a type
    // mismatch.
    view = finder.findRequiredView(source, R.id.txtStatus, "field 'txtStatus' and method 'onTxtStatusClick'");
    target.txtStatus = finder.castView(view, R.id.txtStatus, "field 'txtStatus'");
    // While one debounced tap is being handled, further taps on any debounced listener are dropped
    // until the main thread runs the re-enable post.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onTxtStatusClick();
        }
      });
    view = finder.findRequiredView(source, R.id.fabPhoto, "field 'fabPhoto' and method 'onImgTakePictureClick'");
    target.fabPhoto = finder.castView(view, R.id.fabPhoto, "field 'fabPhoto'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onImgTakePictureClick();
        }
      });
    // btnStatus and txtStatus call different methods here, but the item maps both to action 14.
    view = finder.findRequiredView(source, R.id.btnStatus, "field 'btnStatus' and method 'onBtnStatusClick'");
    target.btnStatus = finder.castView(view, R.id.btnStatus, "field 'btnStatus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onBtnStatusClick();
        }
      });
    view = finder.findRequiredView(source, R.id.fabChat, "field 'fabChat' and method 'onFabChatClick'");
    target.fabChat = finder.castView(view, R.id.fabChat, "field 'fabChat'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onFabChatClick();
        }
      });
    view = finder.findRequiredView(source, R.id.fabFollow, "field 'fabFollow' and method 'onFabFollow'");
    target.fabFollow = finder.castView(view, R.id.fabFollow, "field 'fabFollow'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onFabFollow();
        }
      });
    view = finder.findRequiredView(source, R.id.layoutHeader, "field 'layoutHeader'");
    target.layoutHeader = finder.castView(view, R.id.layoutHeader, "field 'layoutHeader'");
  }

  @Override public void unbind(T target) {
    target.imgProfileImage = null;
    target.txtStatus = null;
    target.fabPhoto = null;
    target.btnStatus = null;
    target.fabChat = null;
    target.fabFollow = null;
    target.layoutHeader = null;
  }
}
