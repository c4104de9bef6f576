/*
 * Adapts an RxJava success callback to the presenter: the Action1 casts its argument to a raw List
 * and passes it to the presenter's onResult.
 */
package com.priralia.domain.tasks;

import java.util.List;

import rx.functions.Action1;

final class ResultListAction implements Action1 {
    private final AddressSearchPresenter helper;

    private ResultListAction(AddressSearchPresenter helper) {
        this.helper = helper;
    }

    public static Action1 create(AddressSearchPresenter helper) {
        return new ResultListAction(helper);
    }

    @Override
    public void call(Object o) {
        this.helper.onResult((List) o);
    }
}
