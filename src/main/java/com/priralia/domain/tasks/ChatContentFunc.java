/*
 * Stateless shared function that unwraps a Record into its stored value, turning each
 * Record<Bucket> from the chat store into a Bucket.
 */
package com.priralia.domain.tasks;

import com.datastore.core.Record;

import rx.functions.Func1;

final class ChatContentFunc implements Func1 {
    private static final ChatContentFunc instance = new ChatContentFunc();

    private ChatContentFunc() {  }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object object) {
        return ((Record) object).getValue();
    }
}
