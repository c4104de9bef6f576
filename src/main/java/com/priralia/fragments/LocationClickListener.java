/*
 * Routes a view click to PostCreateLocationFragment.onAddButtonClicked, passing the clicked view
 * along.
 */
package com.priralia.fragments;

import android.view.View;


final class LocationClickListener implements View.OnClickListener {
    private final PostCreateLocationFragment arg$1;

    private LocationClickListener(PostCreateLocationFragment paramPostCreateLocationFragment) {
        this.arg$1 = paramPostCreateLocationFragment;
    }

    /**
     * Makes a fresh listener per call, holding only the fragment.
     */
    public static View.OnClickListener lambdaFactory$(PostCreateLocationFragment paramPostCreateLocationFragment) {
        return new LocationClickListener(paramPostCreateLocationFragment);
    }

    @Override
    public void onClick(View paramView) {
        // No work is done here beyond forwarding, so the add behaviour lives wholly in the
        // fragment.
        this.arg$1.onAddButtonClicked(paramView);
    }
}
