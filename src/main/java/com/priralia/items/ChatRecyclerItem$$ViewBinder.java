/*
 * Binds the avatar image, title, subtitle, time and unread-count views of ChatRecyclerItem by
 * resource id into its package-private fields, and sets all five to null on unbind.
 * findRequiredView fails with the quoted field description when an id is missing from the inflated
 * layout. castView converts the avatar to CircularImageView and the rest to TextView, so the
 * layout's view types must match these fields.
 */
package com.priralia.items;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.priralia.R;

public class ChatRecyclerItem$$ViewBinder<T extends ChatRecyclerItem> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.imgAvatar, "field 'imgAvatar'");
        target.imgAvatar = finder.castView(view, R.id.imgAvatar, "field 'imgAvatar'");
        view = finder.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'");
        target.txtTitle = finder.castView(view, R.id.txtTitle, "field 'txtTitle'");
        view = finder.findRequiredView(source, R.id.txtSubtitle, "field 'txtSubtitle'");
        target.txtSubtitle = finder.castView(view, R.id.txtSubtitle, "field 'txtSubtitle'");
        view = finder.findRequiredView(source, R.id.txtTime, "field 'txtTime'");
        target.txtTime = finder.castView(view, R.id.txtTime, "field 'txtTime'");
        view = finder.findRequiredView(source, R.id.txtUnreadChats, "field 'txtUnreadChats'");
        target.txtUnreadChats = finder.castView(view, R.id.txtUnreadChats, "field 'txtUnreadChats'");
    }

    @Override public void unbind(T target) {
        target.imgAvatar = null;
        target.txtTitle = null;
        target.txtSubtitle = null;
        target.txtTime = null;
        target.txtUnreadChats = null;
    }
}
