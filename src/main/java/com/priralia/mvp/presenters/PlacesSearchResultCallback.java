/*
 * Forwards a result to ProfilePresenter.onGalleryLoaded as a raw List. The presenter is bound once
 * through create, the only way to build one, because the constructor is private.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

import java.util.List;

final class PlacesSearchResultCallback implements ResultCallback {
    private final ProfilePresenter presenter;

    private PlacesSearchResultCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(ProfilePresenter presenter) {
        return new PlacesSearchResultCallback(presenter);
    }

    @Override
    public void onResult(Object result) {
        // Only the List type is checked at run time: a non-List result throws ClassCastException
        // here, and the elements are not checked at all.
        presenter.onGalleryLoaded((List) result);
    }
}
