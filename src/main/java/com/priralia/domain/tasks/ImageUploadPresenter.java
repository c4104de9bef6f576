/*
 * Sends a string to the server through api.updateImagePath with the session token and reports on
 * the main thread whether a non-null answer came back. checkEmail wires UploadSourceCallable,
 * UploadFunc, UploadSuccessAction and UploadErrorAction around source and uploadImage.
 */
package com.priralia.domain.tasks;

import android.util.Log;

import com.priralia.domain.callbacks.EmailCheckCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImageUploadPresenter extends SubscriptionUseCase<Boolean> implements
        EmailCheckCallback {

    private PriraliaApi2 api;

    private SessionStore settings;

    private Subscription subscription;

    public ImageUploadPresenter(PriraliaApi2 api, SessionStore settings) {
        this.api = api;
        this.settings = settings;
    }

    @Override
    public void checkEmail(String email) {
        // Logs the argument at info level with tag DAM before replacing the previous subscription.
        Log.i("DAM", "Uploading image: " + email);
        removeSubscription(this.subscription);
        this.subscription = rx.Observable.defer(UploadSourceCallable.create(this))
                .map(UploadFunc.create(this, email))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UploadSuccessAction.create(this), UploadErrorAction.create(this));
        addSubscription(this.subscription);
    }

    final rx.Observable source() {
        return rx.Observable.just(this.settings.getToken());
    }

    final Boolean uploadImage(String email, String token) {
        // True for any non-null return value, false for null.
        return api.updateImagePath(token, email) != null;
    }
}
