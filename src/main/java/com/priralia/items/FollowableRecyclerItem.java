package com.priralia.items;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.priralia.R;
import com.priralia.mvp.viewmodels.forms.PostFormViewModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class FollowableRecyclerItem extends BindableFrameLayout<PostFormViewModel> {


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
    public void bind(PostFormViewModel model) {
        Glide.with(getContext())
                .load(model.getDescription())
                .placeholder(R.drawable.placeholder_avatar)
                .dontAnimate()
                .into(imgFollowable);

        txtNumber.setText(String.valueOf(model.getCount()));
    }
}
