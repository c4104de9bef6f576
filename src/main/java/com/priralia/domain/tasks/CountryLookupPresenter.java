/*
 * Sends a string to the server through api.updateDistanceUnits with the session token and reports
 * the returned String on the main thread. lookupCountry wires CountrySourceCallable, CountryFunc,
 * CountrySuccessAction and CountryErrorAction around source and fetchValue.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.CountryCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CountryLookupPresenter extends SubscriptionUseCase<String> implements CountryCallback {

    private PriraliaApi2 api;

    private SessionStore settings;

    private Subscription subscription;

    public CountryLookupPresenter(PriraliaApi2 api, SessionStore settings) {
        this.api = api;
        this.settings = settings;
    }

    @Override
    public void lookupCountry(String s) {
        removeSubscription(this.subscription);
        this.subscription = rx.Observable.defer(CountrySourceCallable.create(this))
                .map(CountryFunc.create(this, s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CountrySuccessAction.create(this), CountryErrorAction.create(this));
        addSubscription(this.subscription);
    }

    /**
     * Emits a single token read at subscription time, which happens off the main thread because of
     * subscribeOn(io). A null token is emitted as is.
     */
    final rx.Observable source() {
        return rx.Observable.just(this.settings.getToken());
    }

    final String fetchValue(String string, String token) {
        return api.updateDistanceUnits(token, string);
    }
}
