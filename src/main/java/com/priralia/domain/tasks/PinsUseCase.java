/*
 * castVote reads the session token and passes it, the id and the vote type to the API's setBlocked
 * call on an I/O thread. It reports the Boolean answer or the error to the listeners on the main
 * thread. A new call first cancels a still-pending earlier one.
 */
package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.VoteCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.manager.SessionStore;

import rx.schedulers.Schedulers;

public class PinsUseCase extends SubscriptionUseCase<Boolean> implements VoteCallback {

    private PriraliaApi2 api;

    private SessionStore preferences;

    private rx.Subscription subscription;

    public PinsUseCase(PriraliaApi2 api, SessionStore preferences) {
        this.api = api;
        this.preferences = preferences;
    }

    @Override
    public void castVote(String id, int voteType) {
        removeSubscription(subscription);
        subscription =
                rx.Observable.defer(() -> prefsSource())
                        .map((token) -> fetchPins(id, voteType, (String) token))
                        .subscribeOn(Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe((result) -> onResult((Boolean) result),
                                (error) -> onError((Throwable) error));
        addSubscription(subscription);
    }

    final rx.Observable prefsSource() {
        return rx.Observable.just(preferences.getToken());
    }

    /**
     * voteType is forwarded unchanged with no range check here, so the API call decides which
     * values it accepts.
     */
    final Boolean fetchPins(String id, int voteType, String provider) {
        return api.setBlocked(provider, id, voteType);
    }
}
