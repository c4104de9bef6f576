/*
 * Drives a results screen: a query shorter than two characters only hides progress, while a longer
 * one shows progress and starts a pin search around the fixed location. The constructor wires
 * three forwarders into the two use cases, and the static entry points at the bottom route
 * results, errors and loading flags to private handlers. start triggers archivePin on the location
 * use case.
 */
package com.priralia.mvp.presenters;

import android.location.Location;

import com.priralia.R;
import com.priralia.domain.callbacks.ArchiveCallback;
import com.priralia.domain.callbacks.PinSearchCallback;
import com.priralia.mvp.model.ViewModel;
import com.priralia.mvp.presenter.BasePresenter;
import com.priralia.mvp.screens.ResultsView;
import com.priralia.mvp.view.ErrorView;

import java.util.List;

public class SearchPresenter extends BasePresenter<ResultsView> implements ErrorView {
    private Location location;
    private PinSearchCallback searchUseCase;
    private ArchiveCallback locationUseCase;

    public SearchPresenter(ResultsView view, Location location, PinSearchCallback searchUseCase, ArchiveCallback locationUseCase) {
        super(view);

        this.location = location;
        this.searchUseCase = searchUseCase;
        this.locationUseCase = locationUseCase;

        // Listeners are attached in the constructor, so they exist before start calls archivePin
        // or a query reaches searchPins.
        this.searchUseCase.setResultListener(SearchResultsForwarder.create(this));
        this.searchUseCase.setErrorListener(SearchErrorForwarder.create(this));
        this.locationUseCase.setResultListener(LoadingForwarder.create(this));
    }

    @Override
    public void start() {
        super.start();
        locationUseCase.archivePin();
    }

    @Override
    public void showError(String query) {
        // A query needs at least two characters: "a" only hides progress, "ab" starts a search,
        // and null also hides progress.
        if (query != null && query.length() > 1) {
            view.showProgress(R.string.progress_generic);
            searchUseCase.searchPins(query, location);
        } else
            view.hideProgress();
    }

    //region Callbacks
    private void showResults(List<ViewModel> results) {
        view.hideProgress();
        view.setItems(results);
        view.showEmpty();
    }

    private void handleLoading(Boolean loading) {
        // Unboxes the flag, so a null loading value throws NullPointerException; only false
        // triggers retry.
        if (!loading)
            view.retry();
    }

    private void showError(Throwable throwable) {
        view.hideProgress();
        view.setState(R.string.error_search);
    }
    //endregion

    @Override
    public void destroy() {
        // Disposes the search use case before the base teardown runs.
        searchUseCase.dispose();
        super.destroy();
    }

    // Entry points used by the callback forwarders of this package.
    static void onLoadingResult(SearchPresenter presenter, Boolean loading) {
        presenter.handleLoading(loading);
    }

    static void onSearchError(SearchPresenter presenter, Throwable throwable) {
        presenter.showError(throwable);
    }

    static void onSearchResults(SearchPresenter presenter, List results) {
        presenter.showResults(results);
    }
}
