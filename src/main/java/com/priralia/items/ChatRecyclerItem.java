/*
 * Conversation list row filled from a ChatViewModel. It loads the remote party's avatar and shows
 * the name, the last message, the formatted last time and an unread badge. The whole row is
 * clickable and reports action 0 to the adapter.
 */
package com.priralia.items;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.priralia.R;
import com.priralia.mvp.viewmodels.ChatViewModel;
import com.priralia.sdk.util.DateFormatter;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class ChatRecyclerItem extends BindableFrameLayout<ChatViewModel> {
    @Bind(R.id.imgAvatar) CircularImageView imgAvatar;
    @Bind(R.id.txtTitle) TextView txtTitle;
    @Bind(R.id.txtSubtitle) TextView txtSubtitle;
    @Bind(R.id.txtTime) TextView txtTime;
    @Bind(R.id.txtUnreadChats) TextView txtUnreadChats;

    public ChatRecyclerItem(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_chat;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this, this);
        setOnClickListener(this::onChatClick);
    }

    void onChatClick(View v) {
        notifyItemAction(0);
    }

    @Override
    public void bind(ChatViewModel model) {
        // Glide loads the avatar asynchronously into the view and shows the placeholder drawable
        // if loading fails. dontAnimate skips the transition when the image appears.
        Glide.with(getContext())
                .load(model.getRemoteImage())
                .error(R.drawable.placeholder_avatar)
                .dontAnimate()
                .into(imgAvatar);

        // A null remote name is shown as the closed-account string instead of being left blank.
        if (model.getRemoteName() == null) {
            txtTitle.setText(R.string.status_closedAccount);
        } else {
            txtTitle.setText(model.getRemoteName());
        }
        txtSubtitle.setText(model.getLastText());
        txtTime.setText(DateFormatter.formatTime(model.getLastTime()));

        // Example: a count of 3 shows "3", while a count of zero or below hides the badge.
        if (model.getUnreadCount() > 0) {
            txtUnreadChats.setText(String.valueOf(model.getUnreadCount()));
            txtUnreadChats.setVisibility(VISIBLE);
        } else {
            txtUnreadChats.setVisibility(GONE);
        }
    }

}
