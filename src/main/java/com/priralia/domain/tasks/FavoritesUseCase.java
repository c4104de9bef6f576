package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.LogoutCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.session.SessionStore;

import rx.schedulers.Schedulers;

public class FavoritesUseCase extends SubscriptionUseCase<Boolean> implements LogoutCallback {

    private PriraliaApi2 api;

    private SessionStore preferences;

    private rx.f_2 subscription;

    public FavoritesUseCase(PriraliaApi2 api, SessionStore preferences) {
        this.api = api;
        this.preferences = preferences;
    }

    @Override
    public void logoutUser() {
        removeSubscription(subscription);
        subscription = rx.a_2.a(() -> prefsSource())
                        .c((token) -> fetchFavorite((String) token))
                        .b(Schedulers.io())
                        .a(rx.a.b.a_2.a())
                        .a((result) -> onResult((Boolean) result),
                                (error) -> onError((Throwable) error));
        addSubscription(subscription);
    }

    final rx.a_2 prefsSource() {
        return rx.a_2.a(preferences.getToken());
    }

    private Boolean fetchFavorite(String provider) {
        return api.logout(provider);
    }
}
