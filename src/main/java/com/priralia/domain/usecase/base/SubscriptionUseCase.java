package com.priralia.domain.usecase.base;

import java.util.ArrayList;
import java.util.List;

public abstract class SubscriptionUseCase<Result> extends BaseUseCase<Result> {

    private List<rx.f_2> subscriptions = new ArrayList<>();

    @Override
    public void dispose() {
        // Iterate over a copy, removeSubscription modifies the list
        for (rx.f_2 subscription : new ArrayList<>(subscriptions)) {
            removeSubscription(subscription);
        }
    }

    public void addSubscription(rx.f_2 subscription) {
        if (!subscriptions.contains(subscription)) {
            this.subscriptions.add(subscription);
        }
    }

    public void removeSubscription(rx.f_2 subscription) {
        if (subscription != null && !subscription.c()) {
            subscription.b();
            this.subscriptions.remove(subscription);

        }
    }

}
