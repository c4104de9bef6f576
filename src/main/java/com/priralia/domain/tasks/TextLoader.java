/*
 * Sends a caller's string to the API's updateName call with the session token. On success it
 * writes the returned string into the cached user before reporting it. geocodeAddress builds the
 * chain: TextLoaderSource reads the token at subscription, and TextLoaderQuery calls the API on
 * the io scheduler. TextLoaderSuccess calls save on the main thread, and TextLoaderError goes to
 * onError.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.GeocodeCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.model.User;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class TextLoader extends SubscriptionUseCase<String> implements GeocodeCallback {
    private PriraliaApi2 api;
    private Subscription subscription;
    private SessionStore store;

    public TextLoader(PriraliaApi2 api, SessionStore sessionStore) {
        this.api = api;
        this.store = sessionStore;
    }

    final Observable createSource() {
        return Observable.just(this.store.getToken());
    }

    /**
     * The token is passed first to the API; for example, fetch("Ann", "t") calls updateName("t",
     * "Ann").
     */
    final String fetch(String str, String str2) {
        return this.api.updateName(str2, str);
    }

    // Stores the returned value on the cached user before publishing it
    void save(String str) {
        User user = this.store.getUser();
        // With no cached user nothing is stored, but the value still reaches onResult below.
        if (user != null) {
            user.setName(str);
            // The user is changed in place and then saved back, so later getUser calls see the new
            // name.
            this.store.saveUser(user);
        }
        onResult(str);
    }

    @Override
    public void geocodeAddress(String str) {
        removeSubscription(this.subscription);
        // The previous chain's subscription is removed before the new one replaces it in the field
        // and is registered.
        this.subscription = Observable.defer(TextLoaderSource.create(this)).map(TextLoaderQuery.create(this, str)).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(TextLoaderSuccess.create(this), TextLoaderError.create(this));
        addSubscription(this.subscription);
    }
}
