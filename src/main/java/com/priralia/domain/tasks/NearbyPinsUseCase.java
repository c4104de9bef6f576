/*
 * Loads pins for the map around a location. loadMapPins builds an Rx chain that reads connectivity
 * at subscription, calls the nearby search, converts the SearchResult into PinViewModels and links
 * each pin to its neighbours, all on the io scheduler. It then delivers the list or the error on
 * the main thread. The package-private helpers exist so the small Func and Action adapters can
 * call back into this instance, and errors are logged before the base class handles them.
 */
package com.priralia.domain.tasks;

import android.location.Location;
import android.util.Log;

import com.priralia.background.services.PriraliaFirebaseInstanceIDService;
import com.priralia.domain.callbacks.MapPinsCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.converter.Converter;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.network.priralia.response.search.SearchResult;
import com.priralia.sdk.manager.SessionStore;
import com.priralia.helpers.PinDistance;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NearbyPinsUseCase extends SubscriptionUseCase<List<PinViewModel>> implements MapPinsCallback {
    private PriraliaApi2 api;
    private Converter<SearchResult, List<PinViewModel>> responseMapper;
    private SessionStore session;

    public NearbyPinsUseCase(PriraliaApi2 api, SessionStore session, Converter<SearchResult, List<PinViewModel>> responseMapper) {
        this.api = api;
        this.session = session;
        this.responseMapper = responseMapper;
    }

    final Observable<Boolean> observeConnectivity() {
        return Observable.just(session.isConnected());
    }

    @Override
    public void loadMapPins(Location location) {
        // Each call registers a further subscription, and earlier ones stay active alongside it.
        addSubscription(Observable.defer(ConnectivitySupplier.create(this))
                .map(PinsFetcher.create(this, location))
                .map(ResponseToPinsMapper.create(this))
                .map(PinsEnricher.getInstance())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PinsSuccessHandler.create(this), PinsErrorHandler.create(this)));
    }

    final SearchResult fetchResponse(Location location, Boolean connected) {
        // The Firebase instance token is sent only when the session reports no connection; when
        // connected, null is passed instead.
        String token = connected ? null : PriraliaFirebaseInstanceIDService.getToken();
        return api.findNearby(session.getAuthToken(), location, token);
    }

    List<PinViewModel> toPins(SearchResult result) {
        return responseMapper.convert(result);
    }

    static List<PinViewModel> enrichPins(List<PinViewModel> pins) {
        // Pins are changed in place and the same list is returned. Each findNearbyPins call
        // receives the full list, which still contains that pin, so n pins cost n calls over n
        // items each.
        for (PinViewModel pin : pins) {
            pin.setNearby(PinDistance.findNearbyPins(pin, pins));
        }
        return pins;
    }

    @Override
    public void onError( Throwable error) {
        Log.e("PRIRALIA", "notifyError: ", error);
        super.onError(error);
    }
}
