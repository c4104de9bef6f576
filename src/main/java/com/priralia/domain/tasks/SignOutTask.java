/*
 * Signs out in steps. It reads the stored token and asks the server through checkStatus whether
 * the token is accepted. It clears the local session when it is, then reports on the main thread
 * whether no token remains. The work runs on the io scheduler. Any exception reaches onError,
 * which logs it before passing it to the base class. clearSession clears the session directly
 * without contacting the server.
 */
package com.priralia.domain.tasks;

import android.util.Log;

import com.priralia.domain.callbacks.SessionCheckCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SignOutTask extends SubscriptionUseCase<Boolean> implements SessionCheckCallback {
    private PriraliaApi2 apiClient;
    private SessionStore session;
    private Subscription subscription;

    public SignOutTask(PriraliaApi2 apiClient, SessionStore session) {
        this.apiClient = apiClient;
        this.session = session;
    }

    @Override
    public void checkSession() {
        // The previous subscription is handed over for removal before the new one replaces the
        // field.
        removeSubscription(this.subscription);
        // Example: if checkStatus returns true, the session is cleared and the result is true when
        // hasToken is then false. If it returns false, nothing is cleared and the result is true
        // only if no token was stored.
        this.subscription = Observable.defer(() -> signOutObservable()).map(token -> validateToken((String) token)).map(isLoggedIn -> signOutAndCheck((Boolean) isLoggedIn)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> onResult((Boolean) result), throwable -> onError((Throwable) throwable));
        addSubscription(this.subscription);
    }

    final Observable signOutObservable() {
        return Observable.just(this.session.getToken());
    }

    private Boolean validateToken(String token) {
        return this.apiClient.checkStatus(token);
    }

    // Clears the local session when the server agreed, then reports whether no session is left.
    private Boolean signOutAndCheck(Boolean isLoggedIn) {
        if (isLoggedIn.booleanValue()) {
            this.session.clear();
        }
        return Boolean.valueOf(!this.session.hasToken());
    }

    @Override
    public void onError(Throwable throwable) {
        // The log tag is fixed; the throwable is still delivered to the base handler afterwards.
        Log.e("DAM", "Sign out error", throwable);
        super.onError(throwable);
    }

    @Override
    public void clearSession() {
        this.session.clear();
    }
}
