/*
 * Registers a business account on the server off the main thread and reports whether a session
 * token was received and saved. register cancels any earlier run, builds the call lazily, maps the
 * returned string to a Boolean, and delivers that or the error on the main thread.
 */
package com.priralia.domain.tasks;

import java.io.File;
import java.util.ArrayList;

import com.priralia.domain.callbacks.BusinessRegistrationCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BusinessRegistrationTask extends SubscriptionUseCase<Boolean> implements BusinessRegistrationCallback {
    private PriraliaApi2 apiClient;
    private SessionStore session;
    private Subscription subscription;

    public BusinessRegistrationTask(PriraliaApi2 apiClient, SessionStore session) {
        this.apiClient = apiClient;
        this.session = session;
    }

    @Override
    public void register(String email, String businessName, String contactName, String phone, String password, String passwordConfirm, File avatar) {
        // Dropping the previous subscription first means only the latest register call can report.
        removeSubscription(this.subscription);
        // defer runs the blocking API call at subscription time on the io scheduler, not on the
        // caller's thread; an exception thrown there reaches onError.
        this.subscription = Observable.defer(() -> createRegistrationObservable(businessName, contactName, email, password, phone)).map(result -> checkToken((String) result)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> onResult((Boolean) result), throwable -> onError((Throwable) throwable));
        addSubscription(this.subscription);
    }

    final Observable createRegistrationObservable(String businessName, String contactName, String email, String password, String phone) {
        // Arguments go in the API's order, contact name before business name, with an empty list
        // last.
        String res = this.apiClient.registerBusiness(contactName, businessName, email, password, phone, new ArrayList());
        return Observable.just(res);
    }

    private Boolean checkToken(String result) {
        // True only when the server returned a token and the session store reports it saved; a
        // null result gives false without touching the store.
        return Boolean.valueOf(result != null && this.session.saveToken(result));
    }
}
