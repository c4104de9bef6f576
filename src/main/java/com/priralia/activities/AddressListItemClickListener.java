/*
 * Forwards item events from a smartadapters list to the owning AddressListActivity, so the adapter
 * only needs a ViewEventListener and never the activity type itself.
 */
package com.priralia.activities;

import android.view.View;

import io.nlopez.smartadapters.utils.ViewEventListener;

final class AddressListItemClickListener implements ViewEventListener {

    private final AddressListActivity activity;

    private AddressListItemClickListener(AddressListActivity activity) {
        this.activity = activity;
    }

    public static ViewEventListener create(AddressListActivity activity) {
        return new AddressListItemClickListener(activity);
    }

    @Override
    public void onViewEvent(int position, Object item, int viewType, View view) {
        // All four event arguments pass through unchanged; the activity's showItemMenu handles the
        // rest.
        activity.showItemMenu(position, item, viewType, view);
    }

}
