/*
 * Registers a personal account on the server on an io thread and reports on the main thread
 * whether a token came back and was stored. Each register call replaces the previous subscription,
 * formats the optional birth date, and passes the server's string through checkToken.
 */
package com.priralia.domain.tasks;

import java.io.File;

import org.joda.time.DateTime;

import com.priralia.domain.callbacks.PersonalRegistrationCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.util.DateFormatter;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonalRegistrationTask extends SubscriptionUseCase<Boolean> implements PersonalRegistrationCallback {
    private PriraliaApi2 apiClient;
    private SessionStore session;
    private Subscription subscription;

    public PersonalRegistrationTask(PriraliaApi2 apiClient, SessionStore session) {
        this.apiClient = apiClient;
        this.session = session;
    }

    @Override
    public void register(String email, String firstName, String lastName, String password, String passwordConfirm, String phone, DateTime birthDate, File avatar) {
        removeSubscription(this.subscription);
        // defer runs createRegistrationObservable at subscription time, so the blocking API call
        // happens on the io scheduler rather than the caller's thread; an exception from it goes
        // to onError.
        this.subscription = Observable.defer(() -> createRegistrationObservable(firstName, lastName, password, email, birthDate, phone)).map(result -> checkToken((String) result)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> onResult((Boolean) result), throwable -> onError((Throwable) throwable));
        addSubscription(this.subscription);
    }

    final Observable createRegistrationObservable(String firstName, String lastName, String password, String email, DateTime birthDate, String phone) {
        String myRealDate;
        // A missing birth date is sent as null rather than formatted.
        if (birthDate != null) {
            myRealDate = DateFormatter.format(birthDate, false);
        } else {
            myRealDate = null;
        }
        String res = this.apiClient.registerPersonal(firstName, lastName, password, email, myRealDate, phone);
        return Observable.just(res);
    }

    private Boolean checkToken(String result) {
        // A null server result yields false without reaching the session store.
        return Boolean.valueOf(result != null && this.session.saveToken(result));
    }
}
