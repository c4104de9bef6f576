/*
 * logoutUser reads the session token and passes it to the API's unregister call on an I/O thread.
 * It posts the Boolean result or the error to the listeners on the main thread. A repeated call
 * unsubscribes the earlier pending one before it starts.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.LogoutCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import rx.schedulers.Schedulers;

public class FavoritesUseCase extends SubscriptionUseCase<Boolean> implements LogoutCallback {

    private PriraliaApi2 api;

    private SessionStore preferences;

    private rx.Subscription subscription;

    public FavoritesUseCase(PriraliaApi2 api, SessionStore preferences) {
        this.api = api;
        this.preferences = preferences;
    }

    @Override
    public void logoutUser() {
        removeSubscription(subscription);
        subscription = rx.Observable.defer(() -> prefsSource())
                        .map((token) -> fetchFavorite((String) token))
                        .subscribeOn(Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe((result) -> onResult((Boolean) result),
                                (error) -> onError((Throwable) error));
        addSubscription(subscription);
    }

    /**
     * Called inside defer, so the token is read when the chain is subscribed, on the I/O thread.
     */
    final rx.Observable prefsSource() {
        return rx.Observable.just(preferences.getToken());
    }

    private Boolean fetchFavorite(String provider) {
        return api.unregister(provider);
    }
}
