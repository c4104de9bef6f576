/*
 * Shows the author of a post with an avatar, a text line and a contact button. A tap on the row
 * sends item action 2, and a tap on the contact button sends action 1. bind shows the button only
 * for verified models.
 */
package com.priralia.items;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.priralia.R;
import com.priralia.mvp.viewmodels.post.BusinessContactViewModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class PostedByRecyclerItem extends BindableFrameLayout<BusinessContactViewModel> {

    @Bind(R.id.imgUser)
    ImageView imgUser;
    @Bind(R.id.btnContact)
    ImageButton btnContact;
    @Bind(R.id.txtUser)
    TextView txtUser;

    public PostedByRecyclerItem(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_post_postedby;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this, this);
        setOnClickListener(this::onAuthorClick);
    }

    void onAuthorClick(View view) {
        notifyItemAction(2);
    }

    @Override
    public void bind(BusinessContactViewModel model) {
        // The avatar is loaded from the model's email value, and placeholder_avatar is shown while
        // it loads.
        Glide.with(getContext()).load(model.getEmail())
                .placeholder(R.drawable.placeholder_avatar)
                .dontAnimate()
                .into(imgUser);

        txtUser.setText(model.getPhoneNumber());
        // INVISIBLE rather than GONE keeps the button's space, so the row layout does not shift
        // between verified and unverified models.
        btnContact.setVisibility(model.isVerified() ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick(R.id.btnContact)
    protected void onBtnContactClick() {
        notifyItemAction(1);
    }
}
