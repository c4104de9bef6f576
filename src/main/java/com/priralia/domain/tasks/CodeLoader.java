package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.ImageUrlCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.storage.SessionStore;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class CodeLoader extends SubscriptionUseCase<String> implements ImageUrlCallback {
    private PriraliaApi2 api;
    private Subscription subscription;
    private SessionStore store;

    public CodeLoader(PriraliaApi2 api, SessionStore sessionStore) {
        this.api = api;
        this.store = sessionStore;
    }

    final Observable createSource() {
        return Observable.a(this.store.getToken());
    }

    final String fetch(String str, String str2) {
        return this.api.resolveImageUrl(str2, str);
    }

    @Override
    public void resolveImageUrl(String str) {
        removeSubscription(this.subscription);
        this.subscription = Observable.a(CodeLoaderSource.create(this)).c(CodeLoaderQuery.create(this, str)).b(Schedulers.io()).a(rx.a.b.a_2.a()).a(CodeLoaderSuccess.create(this), CodeLoaderError.create(this));
        addSubscription(this.subscription);
    }
}
