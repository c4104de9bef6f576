/*
 * Finds the six views of a post row through the ButterKnife finder: the category indicator image
 * and text, the circular picture, the title, the description and the posted-by text. Each view is
 * cast to its type and assigned to the matching PostRecyclerItem field. unbind reverses this by
 * setting every field to null, so the item no longer holds the views.
 */
package com.priralia.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.priralia.R;

public class PostRecyclerItem$$ViewBinder<T extends PostRecyclerItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageIndicator, "field 'imageIndicator'");
    target.imageIndicator = finder.<ImageView>castView(view, R.id.imageIndicator, "field 'imageIndicator'");
    view = finder.findRequiredView(source, R.id.txtIndicator, "field 'txtIndicator'");
    target.txtIndicator = finder.<TextView>castView(view, R.id.txtIndicator, "field 'txtIndicator'");
    view = finder.findRequiredView(source, R.id.imgPicture, "field 'imgPicture'");
    // The cast targets CircularImageView from the circularimageview library, so the layout must
    // use that class for imgPicture.
    target.imgPicture = finder.<CircularImageView>castView(view, R.id.imgPicture, "field 'imgPicture'");
    view = finder.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'");
    target.txtTitle = finder.<TextView>castView(view, R.id.txtTitle, "field 'txtTitle'");
    view = finder.findRequiredView(source, R.id.txtDescription, "field 'txtDescription'");
    target.txtDescription = finder.<TextView>castView(view, R.id.txtDescription, "field 'txtDescription'");
    view = finder.findRequiredView(source, R.id.txtPostedBy, "field 'txtPostedBy'");
    target.txtPostedBy = finder.<TextView>castView(view, R.id.txtPostedBy, "field 'txtPostedBy'");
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
