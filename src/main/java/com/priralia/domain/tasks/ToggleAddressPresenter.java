/*
 * Follows or unfollows the given address string on the server with the session token and reports
 * the Boolean answer on the main thread. setNotification builds a deferred pipeline whose source
 * is ToggleSourceCallable. The map step and both subscribers are built with this presenter, and
 * the flag and address are captured at build time.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.NotifyCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ToggleAddressPresenter extends SubscriptionUseCase<Boolean> implements NotifyCallback {

    private PriraliaApi2 api;

    private SessionStore settings;

    private Subscription subscription;

    public ToggleAddressPresenter(PriraliaApi2 api, SessionStore settings) {
        this.api = api;
        this.settings = settings;
    }

    @Override
    public void setNotification(boolean notification, String address) {
        removeSubscription(this.subscription);
        this.subscription = rx.Observable.defer(ToggleSourceCallable.create(this))
                .map(FlagMapper.create(this, notification, address))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ServiceBooleanConsumer.create(this), ServiceErrorConsumer.create(this));
        addSubscription(this.subscription);
    }

    final rx.Observable source() {
        return rx.Observable.just(this.settings.getToken());
    }

    final Boolean toggle(boolean notification, String address, String token) {
        // A true notification calls followUser and false calls unfollowUser; the result is
        // returned unchanged.
        return notification ? api.followUser(token, address) : api.unfollowUser(token, address);

    }
}
