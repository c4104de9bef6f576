/*
 * Deferred source for the chat list pipeline: on each subscription it turns the captured bucket
 * list into an Observable emitting its items.
 */
package com.priralia.domain.tasks;

import java.util.List;

import rx.functions.Func0;

final class BucketsSupplier implements Func0 {
    private final List buckets;

    private BucketsSupplier(List buckets) {
        this.buckets = buckets;
    }

    public static Func0 create(List buckets) {
        return new BucketsSupplier(buckets);
    }

    @Override
    public Object call() {
        return ChatsUseCase.fromList(buckets);
    }
}
