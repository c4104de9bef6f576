/*
 * Turns a click on a profile status row into a call to its ProfileStatusRecyclerItem, passing
 * along the IdNameViewModel bound at creation and the clicked view.
 */
package com.priralia.items;

import android.view.View;

import com.priralia.mvp.viewmodels.forms.IdNameViewModel;

final class ProfileStatusClickListener implements View.OnClickListener {
    private final ProfileStatusRecyclerItem item;
    private final IdNameViewModel viewModel;

    private ProfileStatusClickListener(ProfileStatusRecyclerItem item, IdNameViewModel viewModel) {
        this.item = item;
        this.viewModel = viewModel;
    }

    /**
     * The item and view model are fixed here, so each row needs its own listener for its own
     * entry.
     */
    public static View.OnClickListener create(ProfileStatusRecyclerItem item, IdNameViewModel viewModel) {
        return new ProfileStatusClickListener(item, viewModel);
    }

    @Override
    public void onClick(View view) {
        // Hands the clicked view on as well, so the item can use it for its response.
        item.onItemClick(viewModel, view);
    }
}
