package com.priralia.domain.tasks;

import java.io.File;
import java.util.ArrayList;

import com.priralia.domain.callbacks.CreatePostCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UploadTask extends SubscriptionUseCase<Boolean> implements CreatePostCallback {
    private PriraliaApi2 apiClient;
    private SessionStore session;
    private Subscription subscription;

    public UploadTask(PriraliaApi2 apiClient, SessionStore session) {
        this.apiClient = apiClient;
        this.session = session;
    }

    @Override
    public void createPost(String token, String longitude, String latitude, String description, String departureCity, String departureCountry, File photo) {
        removeSubscription(this.subscription);
        this.subscription = Observable.defer(() -> createUploadObservable(longitude, latitude, token, departureCity, description)).map(result -> checkToken((String) result)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> onResult((Boolean) result), throwable -> onError((Throwable) throwable));
        addSubscription(this.subscription);
    }

    final Observable createUploadObservable(String longitude, String latitude, String token, String city, String description) {
        String res = this.apiClient.createPost(latitude, longitude, token, city, description, new ArrayList());
        return Observable.just(res);
    }

    private Boolean checkToken(String result) {
        return Boolean.valueOf(result != null && this.session.saveToken(result));
    }
}
