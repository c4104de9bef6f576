/*
 * Loads the user's own pins through the injected data source and passes the resulting view models
 * to the list view, or sets a generic error state if loading fails. Both listeners are registered
 * in the constructor, so they are in place before start() calls loadOwnPins.
 */
package com.priralia.mvp.presenters;

import com.priralia.R;
import com.priralia.domain.callbacks.OwnPinsCallback;
import com.priralia.mvp.model.ViewModel;
import com.priralia.mvp.presenter.BasePresenter;
import com.priralia.mvp.screens.NearbyListView;
import com.priralia.mvp.view.MarkerView;

import java.util.List;

public class ItemListPresenter extends BasePresenter<NearbyListView> implements MarkerView {

    private OwnPinsCallback dataSource;

    public ItemListPresenter(NearbyListView view, OwnPinsCallback dataSource) {
        super(view);
        this.dataSource = dataSource;

        // The lambdas send the data source's asynchronous replies to this presenter's private
        // handlers.
        dataSource.setResultListener(result -> showItems(result));
        dataSource.setErrorListener(error -> showError(error));
    }

    @Override
    public void start() {
        super.start();
        view.showProgress(R.string.progress_generic);
        dataSource.loadOwnPins();
    }

    private void showItems(List<ViewModel> items) {
        view.showLoading();
        view.showNearby(items);
    }

    private void showError(Throwable error) {
        view.setState(R.string.error_generic);
    }
}
