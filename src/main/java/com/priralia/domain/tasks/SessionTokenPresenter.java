/*
 * Reads the stored session token and sends messageBody with it through apiClient.updateAbout on an
 * IO thread. The returned string goes to onResult on the main thread, and any error goes to
 * onError. Each requestToken call passes the previous subscription to removeSubscription before
 * starting and registering a new one.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.TokenCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SessionTokenPresenter extends SubscriptionUseCase<String>
        implements TokenCallback {

    private PriraliaApi2 apiClient;
    private SessionStore sessionStore;
    private Subscription subscription;

    public SessionTokenPresenter(
            PriraliaApi2 apiClient,
            SessionStore sessionStore) {
        this.apiClient = apiClient;
        this.sessionStore = sessionStore;
    }

    @Override
    public void requestToken(
            String messageBody) {
        removeSubscription(subscription);

        subscription = Observable.defer(this::observeSession)
                .map(token -> fetchToken(messageBody, token))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onResult, this::onError);

        addSubscription(subscription);
    }

    /**
     * Invoked through defer, so sessionStore is read at subscription time on the io thread, and
     * the token used is the one stored then.
     */
    final Observable<String> observeSession() {
        return Observable.just(sessionStore.getSessionToken());
    }

    /**
     * Runs on the Schedulers.io() thread. Its String return is the item passed to onResult, and
     * any exception it throws inside map goes to onError.
     */
    final String fetchToken(String messageBody, String sessionToken) {
        return apiClient.updateAbout(sessionToken, messageBody);
    }

}
