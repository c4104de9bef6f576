package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.VoteCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.session.SessionStore;

import rx.schedulers.Schedulers;

public class PinsUseCase extends SubscriptionUseCase<Boolean> implements VoteCallback {

    private PriraliaApi2 api;

    private SessionStore preferences;

    private rx.f_2 subscription;

    public PinsUseCase(PriraliaApi2 api, SessionStore preferences) {
        this.api = api;
        this.preferences = preferences;
    }

    @Override
    public void castVote(String id, int voteType) {
        removeSubscription(subscription);
        subscription =
                rx.a_2.a(() -> prefsSource())
                        .c((token) -> fetchPins(id, voteType, (String) token))
                        .b(Schedulers.io())
                        .a(rx.a.b.a_2.a())
                        .a((result) -> onResult((Boolean) result),
                                (error) -> onError((Throwable) error));
        addSubscription(subscription);
    }

    final rx.a_2 prefsSource() {
        return rx.a_2.a(preferences.getToken());
    }

    final Boolean fetchPins(String id, int voteType, String provider) {
        return api.vote(provider, id, voteType);
    }
}
