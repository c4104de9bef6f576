/*
 * Drives an address list screen. Start resolves whose addresses to show and loads them through the
 * nearby use case, and the view can then sync, delete or rename addresses or claim a business.
 * Results and errors reach this presenter through listener objects registered once in the
 * constructor. The list last given to updateAddresses is kept so a sync error can point the view
 * at the conflicting addresses. A successful sync or any sync error triggers a fresh load through
 * reloadAddresses.
 */
package com.priralia.mvp.presenters;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.priralia.R;
import com.priralia.domain.callbacks.AddressDeleteCallback;
import com.priralia.domain.callbacks.BusinessClaimCallback;
import com.priralia.domain.callbacks.NearbyCallback;
import com.priralia.domain.callbacks.AddressRenameCallback;
import com.priralia.domain.callbacks.SyncCallback;
import com.priralia.mvp.presenter.BasePresenter;
import com.priralia.mvp.screens.AddressSearchView;
import com.priralia.mvp.view.AddressListView;
import com.priralia.mvp.viewmodels.AddressViewModel;
import com.priralia.sdk.exception.PriraliaException;
import com.priralia.sdk.manager.SessionStore;

import java.util.ArrayList;
import java.util.List;

public class AddressListPresenter extends BasePresenter<AddressSearchView> implements AddressListView {

    /**
     * Last list given to updateAddresses; it is null until then, and onUpdateError searches it for
     * conflicting entries.
     */
    private List<AddressViewModel> addresses;
    /**
     * Whose addresses are loaded; a null from the constructor means the signed-in user, and start
     * fills it in.
     */
    private String currentId;
    private SessionStore session;
    /**
     * True when the list belongs to the signed-in user; every load, successful or failed, passes
     * it to view.setEditable.
     */
    private boolean isCurrent;
    /**
     * When true, start resolves the user but loads nothing; the first load then comes through
     * reloadAddresses.
     */
    private boolean skipInitialLoad;

    private SyncCallback updateUseCase;
    private NearbyCallback loadUseCase;
    private AddressDeleteCallback deleteUseCase;
    private AddressRenameCallback renameUseCase;
    private BusinessClaimCallback claimUseCase;

    public AddressListPresenter(AddressSearchView view, boolean skipInitialLoad, String userId, SessionStore session,
                                SyncCallback updateUseCase, NearbyCallback loadUseCase,
                                AddressDeleteCallback deleteUseCase, AddressRenameCallback renameUseCase, BusinessClaimCallback claimUseCase) {
        super(view);
        this.skipInitialLoad = skipInitialLoad;
        this.currentId = userId;
        this.session = session;
        this.updateUseCase = updateUseCase;
        this.loadUseCase = loadUseCase;
        this.deleteUseCase = deleteUseCase;
        this.renameUseCase = renameUseCase;
        this.claimUseCase = claimUseCase;

        // Listeners are set here once; deleteUseCase and renameUseCase get only a result listener.
        this.loadUseCase.setResultListener(UnreadCountCallback2.create(this));
        this.loadUseCase.setErrorListener(PresenterErrorCallback.create(this));

        this.updateUseCase.setResultListener(PresenterSuccessCallback.create(this));
        this.updateUseCase.setErrorListener(ErrorForwarderE.create(this));

        this.renameUseCase.setResultListener(AccountCloseCallback.create(this));

        this.deleteUseCase.setResultListener(ContentBooleanCallback.create(this));

        this.claimUseCase.setResultListener(ContentFlagCallback.create(this));
        this.claimUseCase.setErrorListener(ContentErrorCallback.create(this));
    }

    @Override
    public void start() {
        super.start();
        if (currentId != null) {
            // Both branches call session.getCurrentUser() without a null check, so start needs a
            // signed-in user. For example, userId "42" with a session user "42" makes the list
            // editable.
            isCurrent = currentId.equals(session.getCurrentUser().getId());
        } else {
            isCurrent = true;
            currentId = session.getCurrentUser().getId();
        }
        if (!skipInitialLoad) {
            // onAddressesLoaded and onLoadError both hide this progress.
            view.showProgress(R.string.progress_getAddresses);
            loadUseCase.loadNearby(null, currentId);
        }
    }

    @Override
    public void updateAddresses(List<AddressViewModel> addresses) {
        // The list is stored even when null or empty, but a sync is sent only for a non-empty
        // list. The addresses go to syncPins as the second argument, after a new empty list.
        this.addresses = addresses;
        if (addresses != null && !addresses.isEmpty()) {
            view.showProgress(R.string.progress_update_addresses);
            updateUseCase.syncPins(new ArrayList<>(), addresses);
        }
    }

    @Override
    public void deleteAddress(AddressViewModel address) {
        deleteUseCase.delete(address);
    }

    @Override
    public void renameAddress(AddressViewModel address) {
        renameUseCase.rename(address);
    }

    @Override
    public void claimBusiness(String businessId) {
        claimUseCase.claim(businessId);
    }

    ///
    /// Callback handlers
    ///

    void onRefreshed(Boolean success) {
        view.hideProgress();
        reloadAddresses(success);
    }

    void onUpdateError(Throwable error) {
        view.hideProgress();
        if (error instanceof PriraliaException) {
            final PriraliaException priraliaException = (PriraliaException) error;
            // Only a PriraliaException with code -35 and a stored list gets the conflict lookup;
            // every other error shows the update error. A -35 with no error body shows no message.
            if ((priraliaException.getCode() == -35) && (addresses != null)) {
                final JsonElement errorBody = priraliaException.getErrorBody();
                if (errorBody != null) {
                    final JsonObject thing = errorBody.getAsJsonObject();
                    // Both fields are read without null checks, so the body must be a JSON object
                    // holding businessId and externalId strings. An address matches on either id,
                    // so with businessId "b1" and externalId "e9", an address with businessId "b1"
                    // and another with externalId "e9" each get showAddress.
                    final String businessId = thing.get("businessId").getAsString();
                    final String externalId = thing.get("externalId").getAsString();
                    for (AddressViewModel address : addresses) {
                        if (((address.getBusinessId() != null) && address.getBusinessId().equals(businessId)) ||
                                ((address.getExternalId() != null) && address.getExternalId().equals(externalId))) {
                            view.showAddress(address);
                        }
                    }
                }
            } else {
                view.showMessage(R.string.error_update_address);
            }
        } else {
            view.showMessage(R.string.error_update_address);
        }
        // Every error path reloads the list, which shows progress again.
        reloadAddresses(true);
    }

    void onAddressesLoaded(List<AddressViewModel> addresses) {
        view.hideProgress();
        view.showAddresses(addresses);
        // Editing follows ownership and is set again after each load.
        view.setEditable(isCurrent);
        view.refresh();
    }

    void onLoadError(Throwable error) {
        view.hideProgress();
        view.showMessage(R.string.error_get_addresses);
        view.setEditable(isCurrent);
        view.refresh();
    }

    void onClaimSuccess(Boolean success) {
        view.showMessage(R.string.success_claimBusiness);
    }

    ///
    /// Error handlers
    ///

    final void onGenericError(Throwable error) {
        view.showMessage(R.string.error_generic);
    }

    ///
    /// Common routines
    ///

    void reloadAddresses(boolean success) {
        // False leaves the list and progress as they are; true shows progress and loads again for
        // currentId.
        if (success) {
            view.showProgress(R.string.progress_getAddresses);
            loadUseCase.loadNearby(null, currentId);
        }
    }

    @Override
    public boolean isBusinessAccount() {
        // Reads the session on every call, so the result follows the current user.
        return session.getCurrentUser().isPremium();
    }
}
