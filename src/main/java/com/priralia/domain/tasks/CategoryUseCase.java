package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.FollowCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import rx.schedulers.Schedulers;

public class CategoryUseCase extends SubscriptionUseCase<Boolean> implements FollowCallback {

    private PriraliaApi2 api;

    private SessionStore preferences;

    private rx.Subscription subscription;

    public CategoryUseCase(PriraliaApi2 api, SessionStore preferences) {
        this.api = api;
        this.preferences = preferences;
    }

    @Override
    public void follow(String category) {
        removeSubscription(subscription);
        subscription = rx.Observable.defer(() -> prefsSource())
                        .map((token) -> fetchCategory(category, (String) token))
                        .subscribeOn(Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe((result) -> onResult((Boolean) result),
                                (error) -> onError((Throwable) error));
        addSubscription(subscription);
    }

    final rx.Observable prefsSource() {
        return rx.Observable.just(preferences.getToken());
    }

    final Boolean fetchCategory(String category, String provider) {
        return api.linkBusiness(provider, category);
    }
}
