package com.priralia.domain.tasks;

import java.io.File;

import org.joda.time.DateTime;

import com.priralia.domain.callbacks.CreateEventCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.util.DateFormatter;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DatedUploadTask extends SubscriptionUseCase<Boolean> implements CreateEventCallback {
    private PriraliaApi2 apiClient;
    private SessionStore session;
    private Subscription subscription;

    public DatedUploadTask(PriraliaApi2 apiClient, SessionStore session) {
        this.apiClient = apiClient;
        this.session = session;
    }

    @Override
    public void createEvent(String token, String longitude, String latitude, String description, String arrivalCity, String arrivalCountry, DateTime date, File photo) {
        removeSubscription(this.subscription);
        this.subscription = Observable.defer(() -> createDatedUploadObservable(longitude, latitude, description, token, date, arrivalCountry)).map(result -> checkToken((String) result)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> onResult((Boolean) result), throwable -> onError((Throwable) throwable));
        addSubscription(this.subscription);
    }

    final Observable createDatedUploadObservable(String longitude, String latitude, String description, String token, DateTime date, String country) {
        String myRealDate;
        if (date != null) {
            myRealDate = DateFormatter.format(date, false);
        } else {
            myRealDate = null;
        }
        String res = this.apiClient.createEvent(longitude, latitude, description, token, myRealDate, country);
        return Observable.just(res);
    }

    private Boolean checkToken(String result) {
        return Boolean.valueOf(result != null && this.session.saveToken(result));
    }
}
