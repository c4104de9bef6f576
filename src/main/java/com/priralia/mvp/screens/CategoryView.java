/*
 * Screen contract for results in one pin category. It shows the category with an end-date string
 * and a result list, and it opens, closes and clears a filter panel.
 */
package com.priralia.mvp.screens;

import com.priralia.mvp.model.ViewModel;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.mvp.view2.MvpView;

import java.util.List;

public interface CategoryView extends MvpView {

    void resetCategory();

    void clearFilters();

    void closeFilters();

    void openFilters();

    void showProgress(int message);

    void setState(int message);

    void showCategory(PinViewModel.Category category, String endDate);

    void showLoading();

    void showResults(List<ViewModel> list);
}
