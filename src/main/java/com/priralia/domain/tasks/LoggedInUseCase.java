/*
 * Decides whether the user counts as logged in. connect reads the stored active flag on an io
 * thread, passes it through resolveFlag and delivers the resulting Boolean, or any error, on the
 * Android main thread. A new connect call passes the previous subscription to removeSubscription
 * before replacing it.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.ConnectCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoggedInUseCase extends SubscriptionUseCase<Boolean> implements ConnectCallback {
    private PriraliaApi2 api;
    private SessionStore session;
    private Subscription subscription;

    public LoggedInUseCase(PriraliaApi2 api, SessionStore session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public void connect() {
        removeSubscription(this.subscription);
        this.subscription = Observable.defer(LoggedInSupplier.create(this))
                .map(LoggedInResolveFunc.create(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LoggedInConsumer.create(this),
                        LoggedInErrorConsumer.create(this));

        addSubscription(this.subscription);
    }

    final Observable loggedInObservable() {
        return Observable.just(session.isActive());
    }

    // Asks the server only when the stored flag is not set, then stores its answer.
    Boolean resolveFlag(Boolean flag) {
        // Example: stored false sends the session and user ids to checkVerification, then stores
        // and returns that answer; stored true returns true with no network call.
        if(!flag) {
            Boolean sessionValidated = api.checkVerification(session.getSessionId(), session.getSession().getUserId());
            session.setLoggedIn(sessionValidated);
            return sessionValidated;
        }
        return flag;
    }
}
