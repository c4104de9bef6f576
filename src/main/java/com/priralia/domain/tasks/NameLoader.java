/*
 * Sends a caller's string to the API's updatePhoneNumber call with the session token and reports
 * the returned string. shortenUrl builds an RxJava chain: NameLoaderSource reads the token at
 * subscription, and NameLoaderQuery makes the call on the io scheduler. NameLoaderSuccess or
 * NameLoaderError deliver the outcome on the main thread.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.ShortUrlCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class NameLoader extends SubscriptionUseCase<String> implements ShortUrlCallback {
    private PriraliaApi2 api;
    private Subscription subscription;
    private SessionStore store;

    public NameLoader(PriraliaApi2 api, SessionStore sessionStore) {
        this.api = api;
        this.store = sessionStore;
    }

    final Observable createSource() {
        return Observable.just(this.store.getToken());
    }

    /**
     * The token arrives second but is sent first; for example, fetch("555", "t") calls
     * updatePhoneNumber("t", "555").
     */
    final String fetch(String str, String str2) {
        return this.api.updatePhoneNumber(str2, str);
    }

    @Override
    public void shortenUrl(String str) {
        // Any earlier chain's subscription is given to removeSubscription before the field is
        // replaced and the new one is registered.
        removeSubscription(this.subscription);
        this.subscription = Observable.defer(NameLoaderSource.create(this)).map(NameLoaderQuery.create(this, str)).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(NameLoaderSuccess.create(this), NameLoaderError.create(this));
        addSubscription(this.subscription);
    }
}
