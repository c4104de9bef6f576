/*
 * Sends a string and a float to the API's rateUser call with the session token and reports the
 * returned Float. calculateDistance builds an RxJava chain: FloatLoaderSource reads the token at
 * subscription, and FloatLoaderQuery makes the call on the io scheduler. FloatLoaderSuccess or
 * FloatLoaderError then report on the main thread, and errors pass through handleError.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.DistanceCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class FloatLoader extends SubscriptionUseCase<Float> implements DistanceCallback {
    private PriraliaApi2 api;
    private Subscription subscription;
    private SessionStore store;

    public FloatLoader(PriraliaApi2 api, SessionStore sessionStore) {
        this.api = api;
        this.store = sessionStore;
    }

    final Observable createSource() {
        return Observable.just(this.store.getToken());
    }

    /**
     * For example, a query of "u1", f = 4.5 and token "t" calls rateUser("t", "u1", 4.5f).
     */
    final Float fetch(String str, float f, String str2) {
        return this.api.rateUser(str2, str, f);
    }

    void handleError(Throwable th) {
        onError(th);
    }

    @Override
    public void calculateDistance(float latitude, String longitude) {
        removeSubscription(this.subscription);
        // The String parameter becomes the query and the float becomes the value; these two swap
        // order between this method's signature and FloatLoaderQuery.create.
        this.subscription = Observable.defer(FloatLoaderSource.create(this)).map(FloatLoaderQuery.create(this, longitude, latitude)).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(FloatLoaderSuccess.create(this), FloatLoaderError.create(this));
        addSubscription(this.subscription);
    }
}
