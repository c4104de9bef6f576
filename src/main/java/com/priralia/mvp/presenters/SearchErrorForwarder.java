/*
 * Routes errors from the search use case to SearchPresenter through the package-private static
 * onSearchError, which calls the presenter's private showError overload that takes a Throwable.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ErrorCallback;

final class SearchErrorForwarder implements ErrorCallback {
    private final SearchPresenter presenter;

    private SearchErrorForwarder(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    public static ErrorCallback create(SearchPresenter presenter) {
        return new SearchErrorForwarder(presenter);
    }

    @Override
    public void onError(Throwable throwable) {
        SearchPresenter.onSearchError(this.presenter, throwable);
    }
}
