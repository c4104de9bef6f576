/*
 * Shows an avatar with a number beside it. Tapping the avatar, not the row, reports action code
 * 23, and bind loads the avatar and writes the count.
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
import com.priralia.mvp.viewmodels.forms.FollowerViewModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class FollowableRecyclerItem extends BindableFrameLayout<FollowerViewModel> {


    @Bind(R.id.imgFollowable) CircularImageView imgFollowable;
    @Bind(R.id.txtNumber) TextView txtNumber;

    public FollowableRecyclerItem(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_followable;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this, this);
        this.imgFollowable.setOnClickListener(this::onAvatarClicked);
    }

    void onAvatarClicked(View view){
        notifyItemAction(23);
    }

    @Override
    public void bind(FollowerViewModel model) {
        // Glide shows placeholder_avatar until the image arrives, then swaps it in without
        // animation.
        Glide.with(getContext())
                .load(model.getAvatar())
                .placeholder(R.drawable.placeholder_avatar)
                .dontAnimate()
                .into(imgFollowable);

        // String.valueOf is required: setText with a bare int treats it as a string resource id,
        // so a count of 5 would be looked up as resource 5 instead of shown.
        txtNumber.setText(String.valueOf(model.getCount()));
    }
}
