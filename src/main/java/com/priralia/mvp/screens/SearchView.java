/*
 * Contract for the search screen. It shows, appends and clears results, lists addresses, and shows
 * or updates a filter. It also controls the query text, the keyboard, search visibility and the
 * enabled state.
 */
package com.priralia.mvp.screens;

import com.priralia.mvp.viewmodels.AddressViewModel;
import com.priralia.mvp.model.ViewModel;
import com.priralia.mvp.viewmodels.forms.ImagesViewModel;
import com.priralia.mvp.view2.MvpView;

import java.util.List;

public interface SearchView extends MvpView {

    void appendResults(List<ViewModel> results);

    void clearResults();

    void hideKeyboard();

    void setEnabled(boolean isBlocked);

    void showProgress(int message);

    void setQuery(String query);

    void setSearchVisible(boolean searchVisible);

    void setSearching(boolean isOwnProfile);

    void setState(int message);

    void showAddresses(List<AddressViewModel> addresses);

    void showFilter(ImagesViewModel filter);

    void showKeyboard();

    void showLoading();

    void showResults(List<ViewModel> results);

    /**
     * showSearch receives the subject's id, name, image and business flag as separate values
     * rather than as one view model.
     */
    void showSearch(String id, String name, String image, boolean isBusiness);

    void updateFilter(ImagesViewModel filter);
}
