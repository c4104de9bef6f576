/*
 * Sends a string to the server through api.updateBirthDate with the session token and reports the
 * returned String on the main thread. shareLink wires ShareSourceCallable, ShareLinkFunc,
 * ShareSuccessAction and ShareErrorAction around source and fetchValue.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.ShareCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShareLinkPresenter extends SubscriptionUseCase<String> implements ShareCallback {

    private SessionStore settings;

    private PriraliaApi2 api;

    private Subscription subscription;

    public ShareLinkPresenter(PriraliaApi2 api, SessionStore settings) {
        this.api = api;
        this.settings = settings;
    }

    @Override
    public void shareLink(String link) {
        // The previous subscription goes to removeSubscription first. Defer then reads the token
        // at subscription time on the io thread, not when shareLink is called.
        removeSubscription(this.subscription);
        this.subscription = rx.Observable.defer(ShareSourceCallable.create(this))
                .map(ShareLinkFunc.create(this, link))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ShareSuccessAction.create(this), ShareErrorAction.create(this));
        addSubscription(this.subscription);
    }

    final rx.Observable source() {
        return rx.Observable.just(this.settings.getToken());
    }

    final String fetchValue(String string, String token) {
        final String result = api.updateBirthDate(token, string);
        return result;
    }
}
