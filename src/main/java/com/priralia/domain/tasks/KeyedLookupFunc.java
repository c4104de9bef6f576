/*
 * Maps an emitted String to the result of CategoryFilterUseCase.fetchFiltered, passing the key
 * captured at creation first and the emitted value second.
 */
package com.priralia.domain.tasks;

import rx.functions.Func1;

final class KeyedLookupFunc implements Func1 {
    private final CategoryFilterUseCase store;
    private final String key;

    private KeyedLookupFunc(CategoryFilterUseCase store, String key) {
        this.store = store;
        this.key = key;
    }

    public static Func1 create(CategoryFilterUseCase store, String key) {
        return new KeyedLookupFunc(store, key);
    }

    @Override
    public Object call(Object object) {
        return store.fetchFiltered(key, (String) object);
    }
}
