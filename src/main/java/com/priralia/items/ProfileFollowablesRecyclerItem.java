/*
 * Shows a profile section with a horizontal list of follower rows and one action button whose
 * label decides what a tap does. bind picks the label from the model's followed, own-profile and
 * following state, then fills the list with FollowableRecyclerItem rows through SmartAdapter. A
 * tap on a row is posted as a NestedItemEvent on the EventBus. A tap on the button either opens
 * app sharing or reports follow or unfollow through notifyItemAction.
 */
package com.priralia.items;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priralia.R;
import com.priralia.domain.bus.EventBus;
import com.priralia.domain.bus.event.NestedItemEvent;
import com.priralia.helpers.Intents;
import com.priralia.mvp.viewmodels.forms.ImagesViewModel;
import com.priralia.mvp.viewmodels.forms.FollowerViewModel;

import io.nlopez.smartadapters.SmartAdapter;
import io.nlopez.smartadapters.views.BindableFrameLayout;

public class ProfileFollowablesRecyclerItem extends BindableFrameLayout<ImagesViewModel> {

    @Bind(R.id.listFollowers)
    RecyclerView listFollowers;

    @Bind(R.id.btnAction)
    Button btnAction;

    /**
     * Created once in the constructor and set again on every bind, so the list always scrolls
     * horizontally.
     */
    private LinearLayoutManager layoutManager;

    public ProfileFollowablesRecyclerItem(Context context) {
        super(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_profile_followables;
    }

    @Override
    public void bind(ImagesViewModel followableListItemViewModel) {
        listFollowers.setLayoutManager(layoutManager);
        // Example: a model that is not followed and not the user's own, where one item's user id
        // equals the description, gets the unfollow label. A followed model hides the button with
        // GONE.
        if (!followableListItemViewModel.isFollowed()) {
            btnAction.setVisibility(VISIBLE);

            if (followableListItemViewModel.isMy()) {
                btnAction.setText(R.string.action_profileInviteFollowers);
            } else {
                if (isFollowing(followableListItemViewModel)) {
                    btnAction.setText(R.string.action_unfollow);
                } else {
                    btnAction.setText(R.string.action_follow);
                }
            }
        } else {
            btnAction.setVisibility(GONE);
        }

        // A new adapter is built on every bind, so a recycled item drops its old rows. Only
        // FollowerViewModel entries are mapped to a row view.
        SmartAdapter.items(followableListItemViewModel.getItems())
            .map(FollowerViewModel.class, FollowableRecyclerItem.class)
            .into(listFollowers)
            .setViewEventListener(ProfileFollowablesRecyclerItem::onFollowableClicked);
    }

    /**
     * The int arguments and the view are ignored. item must be a FollowerViewModel, or the cast
     * throws.
     */
    static void onFollowableClicked(int id, Object item, int abc, View view) {
        FollowerViewModel followableRecyclerItem = (FollowerViewModel) item;
        EventBus.post(new NestedItemEvent(followableRecyclerItem));
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ButterKnife.bind(this, this);
    }

    @OnClick(R.id.btnAction)
    public void btnAction() {
        // Picks the action by comparing the current label with the same string resources that bind
        // used. The follow label sends 16, unfollow sends 17, and any other text does nothing.
        if (btnAction.getText().toString().equals(getContext().getString(R.string.action_profileInviteFollowers))) {
            Intents.shareApp(getContext());
        } else if (btnAction.getText().toString().equals(getContext().getString(R.string.action_follow))) {
            notifyItemAction(16);
        } else if (btnAction.getText().toString().equals(getContext().getString(R.string.action_unfollow))) {
            notifyItemAction(17);
        }
    }

    /**
     * Returns true at the first item whose user id equals the model's description. Returns false
     * for an empty list.
     */
    private boolean isFollowing(ImagesViewModel imagesViewModel) {
        boolean isFollowing = false;
        for (FollowerViewModel model : imagesViewModel.getItems()) {
            if (model.getUserId().equals(imagesViewModel.getDescription())) {
                isFollowing = true;
                break;
            }
        }

        return isFollowing;
    }
}
