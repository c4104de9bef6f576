/*
 * Wires the six views a search row uses: bind looks each one up by id in the source and stores it
 * in the matching field of the target, in the order indicator image, indicator text, picture,
 * title, description and posted-by text, and unbind sets all six back to null.
 */
package com.priralia.items;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.priralia.R;

public class SearchRecyclerItem$$ViewBinder<T extends SearchRecyclerItem> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails on a missing id and castView on an unsuitable view type, so the
    // layout must hold every one of these views with a fitting class.
    view = finder.findRequiredView(source, R.id.imageIndicator, "field 'imageIndicator'");
    target.imageIndicator = finder.castView(view, R.id.imageIndicator, "field 'imageIndicator'");
    view = finder.findRequiredView(source, R.id.txtIndicator, "field 'txtIndicator'");
    target.txtIndicator = finder.castView(view, R.id.txtIndicator, "field 'txtIndicator'");
    view = finder.findRequiredView(source, R.id.imgPicture, "field 'imgPicture'");
    target.imgPicture = finder.castView(view, R.id.imgPicture, "field 'imgPicture'");
    view = finder.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txtTitle, "field 'txtTitle'");
    view = finder.findRequiredView(source, R.id.txtDescription, "field 'txtDescription'");
    target.txtDescription = finder.castView(view, R.id.txtDescription, "field 'txtDescription'");
    view = finder.findRequiredView(source, R.id.txtPostedBy, "field 'txtPostedBy'");
    target.txtPostedBy = finder.castView(view, R.id.txtPostedBy, "field 'txtPostedBy'");
  }

  @Override public void unbind(T target) {
    target.imageIndicator = null;
    target.txtIndicator = null;
    target.imgPicture = null;
    target.txtTitle = null;
    target.txtDescription = null;
    target.txtPostedBy = null;
  }
}
