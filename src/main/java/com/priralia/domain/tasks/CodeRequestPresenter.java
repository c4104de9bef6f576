/*
 * Sends a string to the server through api.updateContactName with the session token and reports
 * the returned String on the main thread. requestCode wires FetchSourceCallable, FetchFunc,
 * FetchSuccessAction and FetchErrorAction around source and fetchValue.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.CodeCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CodeRequestPresenter extends SubscriptionUseCase<String> implements CodeCallback {

    private SessionStore settings;

    private Subscription subscription;

    private PriraliaApi2 api;

    public CodeRequestPresenter(PriraliaApi2 api, SessionStore settings) {
        this.api = api;
        this.settings = settings;
    }

    @Override
    public void requestCode(String string) {
        removeSubscription(this.subscription);
        // The previous subscription is first handed to removeSubscription. Because of defer,
        // source reads the token when the pipeline is subscribed, on the io thread, not when
        // requestCode is called.
        this.subscription = rx.Observable.defer(FetchSourceCallable.create(this))
                .map(FetchFunc.create(this, string))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FetchSuccessAction.create(this), FetchErrorAction.create(this));
        addSubscription(this.subscription);
    }

    final rx.Observable source() {
        return rx.Observable.just(this.settings.getToken());
    }

    final String fetchValue(String string, String token) {
        return api.updateContactName(token, string);
    }
}
