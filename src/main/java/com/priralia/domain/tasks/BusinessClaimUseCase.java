/*
 * Links a business to the current session. claim reads the stored token, calls linkBusiness with
 * it on an I/O thread, and delivers the Boolean answer to the result listener on the main thread.
 * Each call cancels the previous pending claim before it subscribes the new one.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.BusinessClaimCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import rx.schedulers.Schedulers;

public class BusinessClaimUseCase extends SubscriptionUseCase<Boolean> implements BusinessClaimCallback {

    private PriraliaApi2 api;

    private SessionStore preferences;

    private rx.Subscription subscription;

    public BusinessClaimUseCase(PriraliaApi2 api, SessionStore preferences) {
        this.api = api;
        this.preferences = preferences;
    }

    @Override
    public void claim(String businessId) {
        removeSubscription(subscription);
        subscription = rx.Observable.defer(() -> prefsSource())
                        .map((token) -> linkBusiness(businessId, (String) token))
                        .subscribeOn(Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe((result) -> onResult((Boolean) result),
                                (error) -> onError((Throwable) error));
        addSubscription(subscription);
    }

    /**
     * Called inside defer, so the token is read when the chain is subscribed, on the I/O thread,
     * not when claim builds the chain.
     */
    final rx.Observable prefsSource() {
        return rx.Observable.just(preferences.getToken());
    }

    final Boolean linkBusiness(String businessId, String token) {
        return api.linkBusiness(token, businessId);
    }
}
