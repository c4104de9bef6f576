/*
 * Casts the search use case's result to a raw List and passes it through the static
 * onSearchResults to SearchPresenter's private showResults, which hides progress and sets the
 * items.
 */
package com.priralia.mvp.presenters;

import com.priralia.domain.listener.ResultCallback;

import java.util.List;

final class SearchResultsForwarder implements ResultCallback {
    private final SearchPresenter presenter;

    private SearchResultsForwarder(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResultCallback create(SearchPresenter presenter) {
        return new SearchResultsForwarder(presenter);
    }

    @Override
    public void onResult(Object result) {
        SearchPresenter.onSearchResults(this.presenter, (List) result);
    }
}
