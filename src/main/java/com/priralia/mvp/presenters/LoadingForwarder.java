/*
 * Bridges a ResultCallback to SearchPresenter by casting the result to Boolean and calling the
 * package-private static onLoadingResult, which lets it reach the presenter's private
 * handleLoading.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

final class LoadingForwarder implements ResultCallback {
    private final SearchPresenter presenter;

    private LoadingForwarder(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(SearchPresenter presenter) {
        return new LoadingForwarder(presenter);
    }

    @Override
    public void onResult(Object result) {
        SearchPresenter.onLoadingResult(this.presenter, (Boolean) result);
    }
}
