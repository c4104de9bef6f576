/*
 * Sends a caller's string to the API's updateWebsite call along with the session token, then
 * reports the returned string to the use case's result or error handler. resolveImageUrl builds an
 * RxJava chain. CodeLoaderSource reads the token when the chain is subscribed, and CodeLoaderQuery
 * makes the call on the io scheduler. CodeLoaderSuccess or CodeLoaderError then deliver the
 * outcome on the Android main thread.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.ImageUrlCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class CodeLoader extends SubscriptionUseCase<String> implements ImageUrlCallback {
    private PriraliaApi2 api;
    private Subscription subscription;
    private SessionStore store;

    public CodeLoader(PriraliaApi2 api, SessionStore sessionStore) {
        this.api = api;
        this.store = sessionStore;
    }

    final Observable createSource() {
        return Observable.just(this.store.getToken());
    }

    /**
     * The token is the second parameter here but the first argument to the API; for example,
     * fetch("abc", "t") calls updateWebsite("t", "abc").
     */
    final String fetch(String str, String str2) {
        return this.api.updateWebsite(str2, str);
    }

    @Override
    public void resolveImageUrl(String str) {
        // The previous chain's subscription goes to removeSubscription before the field is
        // overwritten; on the first call the field is still null.
        removeSubscription(this.subscription);
        this.subscription = Observable.defer(CodeLoaderSource.create(this)).map(CodeLoaderQuery.create(this, str)).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(CodeLoaderSuccess.create(this), CodeLoaderError.create(this));
        addSubscription(this.subscription);
    }
}
