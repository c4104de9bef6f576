package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.GeocodeCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.model.User;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.storage.SessionStore;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class TextLoader extends SubscriptionUseCase<String> implements GeocodeCallback {
    private PriraliaApi2 api;
    private Subscription subscription;
    private SessionStore store;

    public TextLoader(PriraliaApi2 api, SessionStore sessionStore) {
        this.api = api;
        this.store = sessionStore;
    }

    final Observable createSource() {
        return Observable.a(this.store.getToken());
    }

    final String fetch(String str, String str2) {
        return this.api.geocodeAddress(str2, str);
    }

    // Stores the returned value on the cached user before publishing it
    void save(String str) {
        User user = this.store.getUser();
        if (user != null) {
            user.setName(str);
            this.store.saveUser(user);
        }
        onResult(str);
    }

    @Override
    public void geocodeAddress(String str) {
        removeSubscription(this.subscription);
        this.subscription = Observable.a(TextLoaderSource.create(this)).c(TextLoaderQuery.create(this, str)).b(Schedulers.io()).a(rx.a.b.a_2.a()).a(TextLoaderSuccess.create(this), TextLoaderError.create(this));
        addSubscription(this.subscription);
    }
}
