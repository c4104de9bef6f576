/*
 * Actions of an address list presenter, which AddressListPresenter implements: sync, delete or
 * rename addresses, claim a business, and check the current account.
 */
package com.priralia.mvp.view;

import com.priralia.mvp.presenter.Presenter;
import com.priralia.mvp.viewmodels.AddressViewModel;

import java.util.List;

public interface AddressListView extends Presenter {

    public void updateAddresses(List<AddressViewModel> addresses);

    public void deleteAddress(AddressViewModel address);

    public void renameAddress(AddressViewModel address);

    public void claimBusiness(String businessId);

    public boolean isBusinessAccount();
}
