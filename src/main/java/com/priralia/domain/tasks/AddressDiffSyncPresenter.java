/*
 * Sends the difference between two address lists to the server on a background thread and reports
 * the server's Boolean answer on the main thread. syncPins builds an Rx pipeline:
 * DiffSourceCallable calls buildSources when the pipeline is subscribed, DiffSyncFunc hands the
 * emitted value to syncAddresses, and DiffSuccessAction or DiffErrorAction pass the outcome to
 * onResult or onError. diffAddresses decides which entries count as added and which as removed.
 */
package com.priralia.domain.tasks;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import com.priralia.domain.mapper.PinToRequestMapper;
import com.priralia.domain.callbacks.SyncCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.mvp.viewmodels.AddressViewModel;
import com.priralia.sdk.data.model.Address;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddressDiffSyncPresenter extends SubscriptionUseCase<Boolean> implements SyncCallback {

    private SessionStore settings;

    private PriraliaApi2 api;

    private PinToRequestMapper mapper;

    private Subscription subscription;

    public AddressDiffSyncPresenter(PriraliaApi2 api, SessionStore settings, PinToRequestMapper mapper) {
        this.api = api;
        this.settings = settings;
        this.mapper = mapper;
    }

    @Override
    public void syncPins(List<AddressViewModel> current, List<AddressViewModel> pins) {
        // The previous subscription goes to removeSubscription before the new one is stored and
        // registered, so the field only ever names the latest pipeline.
        removeSubscription(this.subscription);
        this.subscription = rx.Observable.defer(DiffSourceCallable.create(this, current, pins))
                .map(DiffSyncFunc.create(this, current, pins))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DiffSuccessAction.create(this), DiffErrorAction.create(this));
        addSubscription(this.subscription);
    }

    final rx.Observable buildSources(List<AddressViewModel> current, List<AddressViewModel> pins) {
        final List<Address>[] diff = diffAddresses(current, pins);
        return rx.Observable.just(diff);
    }

    // The diff is computed again here; the emitted one is not used.
    final Boolean syncAddresses(List<AddressViewModel> current, List<AddressViewModel> pins, List<Address>[] diffs) {
        // Index 0 of the diff goes as the added list and index 1 as the removed list, in the order
        // syncBusinesses takes them.
        final String token = this.settings.getToken();
        final List<Address>[] lists = diffAddresses(current, pins);
        return api.syncBusinesses(token, lists[0], lists[1]);
    }

    /**
     * Membership is tested with contains, so the element type's equals decides it. Example:
     * current [A id 5, B id 7] and pins [B, C id null] give added [C] and removed [A]. A pin
     * missing from current but carrying an id lands in neither list.
     */
    private List<Address>[] diffAddresses(List<AddressViewModel> current, List<AddressViewModel> pins) {
        List<Address> added = new ArrayList<Address>();
        List<Address> removed = new ArrayList<Address>();
        for (int i = 0; i < pins.size(); i++) {
            // Null entries are skipped, and a failing conversion is logged and drops only that
            // entry.
            try {
                Object pin = pins.get(i);
                if (pin != null && pin instanceof AddressViewModel && !current.contains(pin)) {
                    if (((AddressViewModel) pin).getId() == null) {
                        added.add(this.mapper.convert((AddressViewModel) pin));
                    }
                }
            } catch (Exception e) {
                Log.e("DAM", "Failed adding address", e);
            }
        }
        for (int i = 0; i < current.size(); i++) {
            try {
                Object pin = current.get(i);
                if (pin != null && pin instanceof AddressViewModel && !pins.contains(pin)) {
                    removed.add(this.mapper.convert((AddressViewModel) pin));
                }
            } catch (Exception e) {
                Log.e("DAM", "Failed removing address", e);
            }
        }
        return new List[]{added, removed};
    }
}
