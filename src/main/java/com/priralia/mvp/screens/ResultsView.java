/*
 * Contract for a results screen that a presenter switches among progress, a list of items, an
 * empty state and state messages, and can ask to retry.
 */
package com.priralia.mvp.screens;

import com.priralia.mvp.model.ViewModel;
import com.priralia.mvp.view2.MvpView;

import java.util.List;

public interface ResultsView extends MvpView {

    void hideProgress();

    void setItems(List<ViewModel> items);

    void setState(int message);

    void showEmpty();

    void showProgress(int message);

    void retry();
}
