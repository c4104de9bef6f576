/*
 * Renders the profile header: an avatar loaded with Glide, a status text, and floating buttons
 * whose visibility depends on whether the profile is the user's own. On the own profile the photo
 * and status buttons show and chat and follow are invisible; on other profiles it is the reverse.
 * On an item's first bind each visible floating button bounces. The first one of each kind shown
 * in the process also gets a tooltip, which static flags track. Clicks become item actions through
 * notifyItemAction.
 */
package com.priralia.items;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.clans.fab.FloatingActionButton;
import com.priralia.R;
import com.priralia.helpers.BounceAnimator;
import com.priralia.helpers.TooltipHelper;
import com.priralia.mvp.viewmodels.forms.ImageViewModel;

import io.nlopez.smartadapters.views.BindableFrameLayout;

public class ProfileImageRecyclerItem extends BindableFrameLayout<ImageViewModel> {

    @Bind(R.id.imgProfileImage)
    ImageView imgProfileImage;

    @Bind(R.id.txtStatus)
    TextView txtStatus;

    @Bind(R.id.fabPhoto)
    FloatingActionButton fabPhoto;

    @Bind(R.id.btnStatus)
    ImageButton btnStatus;

    @Bind(R.id.fabChat)
    FloatingActionButton fabChat;

    @Bind(R.id.fabFollow)
    FloatingActionButton fabFollow;

    @Bind(R.id.layoutHeader)
    RelativeLayout layoutHeader;

    /**
     * These flags are static, so every instance shares them. Once a tooltip kind has been offered,
     * it is not built again until the process restarts.
     */
    static boolean photoTipShown = false;
    static boolean chatTipShown = false;
    static boolean followTipShown = false;

    private BounceAnimator tooltipHelper = new BounceAnimator();
    /**
     * Set at the end of bind, so later binds of the same view skip the bounce.
     */
    private boolean initialized = false;

    public ProfileImageRecyclerItem(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_profile_image;
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this, this);
    }

    @Override
    public void bind(ImageViewModel imageViewModel) {
        Glide.with(getContext())
                .load(imageViewModel.getImage())
                .placeholder(R.drawable.placeholder_avatar)
                .into(imgProfileImage);

        // A null description leaves the previous text in place, which on a recycled view is the
        // last bound status.
        if (imageViewModel.getDescription() != null) {
            txtStatus.setText(imageViewModel.getDescription());
        }

        if (!imageViewModel.isMy()) {
            txtStatus.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        }

        int photoVisibility = imageViewModel.isMy() ? VISIBLE : INVISIBLE;
        int actionButtonsVisibility = imageViewModel.isMy() ? INVISIBLE : VISIBLE;
        int resFollowImage = imageViewModel.isFollowed() ? R.drawable.ic_following : R.drawable.ic_not_following;

        fabChat.setVisibility(actionButtonsVisibility);
        // isHidden is read right after setVisibility, so the bounce and tooltip follow the
        // visibility chosen above.
        if (!fabChat.isHidden()) {
            TooltipHelper tooltip = null;
            if (!chatTipShown) {
                tooltip = new TooltipHelper(getContext().getString(R.string.menu_chat), Gravity.TOP);
            }

            // The shown flag below is set even when this bounce is skipped. So a tooltip built on
            // a later bind of an initialized item is never passed to the animator.
            if (!initialized) {
                tooltipHelper.bounceWithCallback(fabChat, tooltip);
            }

            chatTipShown = true;
        }

        fabFollow.setVisibility(actionButtonsVisibility);
        fabFollow.setImageResource(resFollowImage);
        if (!fabFollow.isHidden()) {
            TooltipHelper tooltip = null;
            if (!followTipShown) {
                // Joins both menu strings with a slash, because the same button either follows or
                // unfollows.
                tooltip = new TooltipHelper(
                        getContext().getString(R.string.menu_follow) + "/" +
                                getContext().getString(R.string.menu_unfollow),
                        Gravity.TOP);
            }

            if (!initialized) {
                tooltipHelper.bounceWithCallback(fabFollow, tooltip);
            }

            followTipShown = true;
        }

        fabPhoto.setVisibility(photoVisibility);
        if (!fabPhoto.isHidden()) {
            TooltipHelper tooltip = null;
            if (!photoTipShown) {
                tooltip = new TooltipHelper(getContext().getString(R.string.upload_image), Gravity.BOTTOM);
            }

            if (!initialized) {
                tooltipHelper.bounceWithCallback(fabPhoto, tooltip);
            }

            photoTipShown = true;
        }

        btnStatus.setVisibility(photoVisibility);
        initialized = true;
    }

    @OnClick(R.id.fabPhoto)
    protected void onImgTakePictureClick() {
        notifyItemAction(15);
    }

    @OnClick(R.id.btnStatus)
    protected void onBtnStatusClick() {
        notifyItemAction(14);
    }

    @OnClick(R.id.txtStatus)
    protected void onTxtStatusClick() {
        notifyItemAction(14);
    }

    @OnClick(R.id.fabChat)
    protected void onFabChatClick() {
        notifyItemAction(18);
    }

    @OnClick(R.id.fabFollow)
    protected void onFabFollow() {
        // Sends 17 when the bound model is followed and 16 otherwise. These are the same unfollow
        // and follow codes that ProfileFollowablesRecyclerItem sends.
        notifyItemAction(getItem().isFollowed() ? 17 : 16);
    }
}
