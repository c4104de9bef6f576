/*
 * Ties one image File to a click handler, so a click calls PostCreateImagesFragment.removeImage
 * with both the captured file and the clicked view.
 */
package com.priralia.fragments;

import android.view.View;

import java.io.File;

final class ImageFileClickListener implements View.OnClickListener {
    private final PostCreateImagesFragment arg$1;
    /**
     * Set when the listener is built, so each listener removes only the file it was made for, and
     * every image view needs its own instance.
     */
    private final File arg$2;

    private ImageFileClickListener(PostCreateImagesFragment paramPostCreateImagesFragment, File paramFile) {
        this.arg$1 = paramPostCreateImagesFragment;
        this.arg$2 = paramFile;
    }

    public static View.OnClickListener lambdaFactory$(PostCreateImagesFragment paramPostCreateImagesFragment, File paramFile) {
        return new ImageFileClickListener(paramPostCreateImagesFragment, paramFile);
    }

    @Override
    public void onClick(View paramView) {
        this.arg$1.removeImage(this.arg$2, paramView);
    }
}
