/*
 * Presenter contract for picking an address: bound to an AddressPickActivity, it searches, loads
 * and picks addresses and reports location state.
 */
package com.priralia.mvp.view;

import com.priralia.activities.AddressPickActivity;
import com.priralia.mvp.presenter.Presenter;
import com.priralia.mvp.viewmodels.AddressViewModel;

public interface AddressPickView extends Presenter {

    void attachActivity(AddressPickActivity activity);

    void searchAddress(String query);

    void pickAddress(AddressViewModel viewModel);

    void loadAddresses();

    boolean isLocationEnabled();

    boolean isGpsAvailable();
}
