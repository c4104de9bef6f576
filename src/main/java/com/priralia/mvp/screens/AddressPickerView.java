/*
 * Declares what an address-picking screen offers its presenter: showing one address or a list, an
 * empty state, a loading state, and progress and state messages given as int values.
 */
package com.priralia.mvp.screens;

import com.priralia.mvp.viewmodels.AddressViewModel;
import com.priralia.mvp.view2.MvpView;

import java.util.List;

public interface AddressPickerView extends MvpView {

    void showProgress(int message);

    void setState(int message);

    void showAddress(AddressViewModel address);

    void showAddresses(List<AddressViewModel> addresses);

    void showEmpty();

    void showLoading();
}
