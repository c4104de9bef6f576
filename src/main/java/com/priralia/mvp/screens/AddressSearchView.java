/*
 * Contract a presenter drives during an address search: it shows one address or a list, toggles
 * editing, shows or hides progress, refreshes and shows messages.
 */
package com.priralia.mvp.screens;

import com.priralia.mvp.viewmodels.AddressViewModel;
import com.priralia.mvp.view2.MvpView;

import java.util.List;

public interface AddressSearchView extends MvpView {

    void showAddress(AddressViewModel address);

    void setEditable(boolean editable);

    void showProgress(int message);

    void hideProgress();

    void showAddresses(List<AddressViewModel> addresses);

    void refresh();

    void showMessage(int message);
}
