/*
 * Routes a view click to PostCreateImagesFragment.onRetakeClicked, passing the clicked view along.
 */
package com.priralia.fragments;

import android.view.View;


final class ImagesClickListener implements View.OnClickListener {
    private final PostCreateImagesFragment arg$1;

    private ImagesClickListener(PostCreateImagesFragment paramPostCreateImagesFragment) {
        this.arg$1 = paramPostCreateImagesFragment;
    }

    /**
     * Makes a fresh listener per call, holding only the fragment.
     */
    public static View.OnClickListener lambdaFactory$(PostCreateImagesFragment paramPostCreateImagesFragment) {
        return new ImagesClickListener(paramPostCreateImagesFragment);
    }

    @Override
    public void onClick(View paramView) {
        // The clicked view is passed on as is, so the fragment can tell which view fired.
        this.arg$1.onRetakeClicked(paramView);
    }
}
