package com.priralia.domain.tasks;

import com.priralia.domain.callbacks.BlockCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.mvp.viewmodels.PinViewModel;
import com.priralia.sdk.network.priralia.PriraliaApi2;
import com.priralia.sdk.session.SessionStore;

import rx.schedulers.Schedulers;

public class CategoryFilterUseCase extends SubscriptionUseCase<Boolean> implements BlockCallback {

    private PriraliaApi2 api;

    private SessionStore preferences;

    private rx.f_2 subscription;

    private PinViewModel.Category category;

    public CategoryFilterUseCase(PriraliaApi2 api, SessionStore preferences, PinViewModel.Category category) {
        this.api = api;
        this.preferences = preferences;
        this.category = category;
    }

    @Override
    public void blockUser(String username) {
        removeSubscription(subscription);
        subscription =
                rx.a_2.a(() -> prefsSource())
                        .c((token) -> fetchFiltered(username, (String) token))
                        .b(Schedulers.io())
                        .a(rx.a.b.a_2.a())
                        .a((result) -> onResult((Boolean) result),
                                (error) -> onError((Throwable) error));
        addSubscription(subscription);
    }

    final rx.a_2 prefsSource() {
        return rx.a_2.a(preferences.getToken());
    }

    final Boolean fetchFiltered(String username, String provider) {
        return api.block(provider, username, PinViewModel.Category.value(category));
    }
}
