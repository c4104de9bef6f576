/*
 * Finds the user image, contact button and user text views through the ButterKnife finder and
 * stores them on a PostedByRecyclerItem. It also wires the contact button's click to
 * onBtnContactClick. unbind nulls the three fields but leaves the click listener on the button.
 */
package com.priralia.items;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priralia.R;

public class PostedByRecyclerItem$$ViewBinder<T extends PostedByRecyclerItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgUser, "field 'imgUser'");
    target.imgUser = finder.<ImageView>castView(view, R.id.imgUser, "field 'imgUser'");
    view = finder.findRequiredView(source, R.id.btnContact, "field 'btnContact' and method 'onBtnContactClick'");
    target.btnContact = finder.<ImageButton>castView(view, R.id.btnContact, "field 'btnContact'");
    // The debouncing listener drops clicks that arrive while one is still being handled, so a
    // quick double tap does not call onBtnContactClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onBtnContactClick();
      }
    });
    view = finder.findRequiredView(source, R.id.txtUser, "field 'txtUser'");
    target.txtUser = finder.<TextView>castView(view, R.id.txtUser, "field 'txtUser'");
  }

  @Override public void unbind(T target) {
    target.imgUser = null;
    target.btnContact = null;
    target.txtUser = null;
  }
}
