/*
 * Supplies the address list screen's presenter, list adapter and address use cases. The module
 * keeps the activity, a skip flag and an id from its constructor, and hands all three, together
 * with five callbacks, to AddressListPresenter. The callback methods each build a fresh use case
 * from the API client and SessionStore, adding mappers or a distance comparator where needed. Each
 * method call constructs a new object, so any reuse depends on how the caller caches it.
 */
package com.priralia.di.module;

import com.priralia.activities.AddressListActivity;
import com.priralia.domain.callbacks.AddressDeleteCallback;
import com.priralia.domain.callbacks.BusinessClaimCallback;
import com.priralia.domain.callbacks.NearbyCallback;
import com.priralia.domain.callbacks.AddressRenameCallback;
import com.priralia.domain.callbacks.SyncCallback;
import com.priralia.domain.tasks.AddressDiffSyncPresenter;
import com.priralia.domain.tasks.AddressRenameUseCase;
import com.priralia.domain.tasks.BusinessClaimUseCase;
import com.priralia.domain.tasks.LocationPlacesUseCase;
import com.priralia.domain.tasks.AddressDeleteUseCase;
import com.priralia.domain.mapper.AddressMapper;
import com.priralia.domain.mapper.PinToRequestMapper;
import com.priralia.domain.sort.DistanceComparator;
import com.priralia.items.AddressRecyclerFooter;
import com.priralia.items.AddressRecyclerItem;
import com.priralia.mvp.view.AddressListView;
import com.priralia.mvp.presenters.AddressListPresenter;
import com.priralia.mvp.viewmodels.AddressViewModel;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

public class AddressListModule {

    /**
     * These three fields are read only by providePresenter.
     */
    private AddressListActivity activity;
    private boolean skipInitialLoad;
    private String currentId;

    /**
     * Stores the activity, the flag that decides whether the presenter skips its initial address
     * load, and the current id. Nothing is validated, so a null view or id passes straight to the
     * presenter.
     */
    public AddressListModule(AddressListActivity view, boolean shouldSkipInitialAddressLoad, String id) {
        this.activity = view;
        skipInitialLoad = shouldSkipInitialAddressLoad;
        currentId = id;
    }

    /**
     * Passes the constructor values first, then the callbacks; the parameters list the callbacks
     * in the same order the presenter receives them.
     */
    AddressListView providePresenter(SessionStore sessionStore,
            SyncCallback syncCallback,
            NearbyCallback nearbyCallback,
            AddressDeleteCallback deleteCallback,
            AddressRenameCallback renameCallback,
            BusinessClaimCallback claimCallback) {
        return new AddressListPresenter(activity, skipInitialLoad, currentId, sessionStore, syncCallback, nearbyCallback,
                                        deleteCallback, renameCallback, claimCallback);
    }

    /**
     * Maps AddressViewModel entries to AddressRecyclerItem rows and Integer entries to
     * AddressRecyclerFooter rows; a list item of any other class has no mapping here.
     */
    io.nlopez.smartadapters.adapters.RecyclerMultiAdapter provideSmartAdapter() {
        return io.nlopez.smartadapters.SmartAdapter.empty()
                .map(AddressViewModel.class, AddressRecyclerItem.class)
                .map(Integer.class, AddressRecyclerFooter.class)
                .recyclerAdapter();
    }

    /**
     * Returns an AddressDiffSyncPresenter as the SyncCallback, built from the API client,
     * SessionStore and the pin-to-request mapper.
     */
    SyncCallback provideAddressRepository(PriraliaApi2 api, SessionStore manager, PinToRequestMapper pinToAddressMapper) {
        return new AddressDiffSyncPresenter(
                api,
                manager,
                pinToAddressMapper);
    }

    /**
     * Builds LocationPlacesUseCase, which receives the DistanceComparator along with the address
     * mapper.
     */
    NearbyCallback provideAddressUseCase(PriraliaApi2 api,
            SessionStore manager,
            AddressMapper addressResponseToAddressMapper,
            DistanceComparator comparator) {
        return new LocationPlacesUseCase(
                api,
                manager,
                addressResponseToAddressMapper,
                comparator);
    }

    /**
     * The delete, rename and claim use cases each take only the API client and SessionStore.
     */
    AddressDeleteCallback provideAddressDeleteUseCase(PriraliaApi2 api, SessionStore manager) {
        return new AddressDeleteUseCase(api, manager);
    }

    AddressRenameCallback provideAddressRenameUseCase(PriraliaApi2 api, SessionStore manager) {
        return new AddressRenameUseCase(api, manager);
    }

    BusinessClaimCallback provideBusinessClaimUseCase(PriraliaApi2 api, SessionStore manager) {
        return new BusinessClaimUseCase(api, manager);
    }
}
