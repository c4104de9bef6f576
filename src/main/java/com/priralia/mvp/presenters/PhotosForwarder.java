/*
 * Casts the ResultCallback result to a raw List and gives it to the profile presenter's
 * onGalleryLoaded; the cast does not check the types of the list's elements.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

import java.util.List;

final class PhotosForwarder implements ResultCallback {
    private final ProfilePresenter presenter;

    private PhotosForwarder(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new PhotosForwarder(presenter);
    }

    @Override
    public void onResult(Object result) {
        this.presenter.onGalleryLoaded((List) result);
    }
}
