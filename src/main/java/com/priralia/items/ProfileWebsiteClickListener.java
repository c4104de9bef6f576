/*
 * Turns a click on a profile website row into a call to ProfileWebsiteRecyclerItem.openWebsite,
 * passing the LinkViewModel bound at creation and the clicked view.
 */
package com.priralia.items;

import android.view.View;

import com.priralia.mvp.viewmodels.forms.LinkViewModel;

final class ProfileWebsiteClickListener implements View.OnClickListener {
    private final ProfileWebsiteRecyclerItem item;
    private final LinkViewModel viewModel;

    private ProfileWebsiteClickListener(ProfileWebsiteRecyclerItem item, LinkViewModel viewModel) {
        this.item = item;
        this.viewModel = viewModel;
    }

    /**
     * One listener per link: the view model captured here is the one opened on every click.
     */
    public static View.OnClickListener create(ProfileWebsiteRecyclerItem item, LinkViewModel viewModel) {
        return new ProfileWebsiteClickListener(item, viewModel);
    }

    @Override
    public void onClick(View view) {
        item.openWebsite(viewModel, view);
    }
}
