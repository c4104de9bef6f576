package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.TranslateCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.storage.SessionStore;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class TitleLoader extends SubscriptionUseCase<String> implements TranslateCallback {
    private PriraliaApi2 api;
    private Subscription subscription;
    private SessionStore store;

    public TitleLoader(PriraliaApi2 api, SessionStore sessionStore) {
        this.api = api;
        this.store = sessionStore;
    }

    final Observable createSource() {
        return Observable.a(this.store.getToken());
    }

    final String fetch(String str, String str2) {
        return this.api.translateText(str2, str);
    }

    @Override
    public void translateText(String str) {
        removeSubscription(this.subscription);
        this.subscription = Observable.a(TitleLoaderSource.create(this)).c(TitleLoaderQuery.create(this, str)).b(Schedulers.io()).a(rx.a.b.a_2.a()).a(TitleLoaderSuccess.create(this), TitleLoaderError.create(this));
        addSubscription(this.subscription);
    }
}
