/*
 * Sends a caller's string to the API's updateMood call with the session token and reports the
 * returned string. translateText builds an RxJava chain: TitleLoaderSource reads the token at
 * subscription, and TitleLoaderQuery makes the call on the io scheduler. TitleLoaderSuccess or
 * TitleLoaderError report on the Android main thread.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.TranslateCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class TitleLoader extends SubscriptionUseCase<String> implements TranslateCallback {
    private PriraliaApi2 api;
    private Subscription subscription;
    private SessionStore store;

    public TitleLoader(PriraliaApi2 api, SessionStore sessionStore) {
        this.api = api;
        this.store = sessionStore;
    }

    final Observable createSource() {
        return Observable.just(this.store.getToken());
    }

    /**
     * The token arrives second but is sent first; for example, fetch("happy", "t") calls
     * updateMood("t", "happy").
     */
    final String fetch(String str, String str2) {
        return this.api.updateMood(str2, str);
    }

    @Override
    public void translateText(String str) {
        // The earlier chain's subscription is handed to removeSubscription before this field is
        // overwritten with the new one.
        removeSubscription(this.subscription);
        this.subscription = Observable.defer(TitleLoaderSource.create(this)).map(TitleLoaderQuery.create(this, str)).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(TitleLoaderSuccess.create(this), TitleLoaderError.create(this));
        addSubscription(this.subscription);
    }
}
