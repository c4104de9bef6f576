package com.priralia.domain.tasks;

import com.a.a.h;

import rx.functions.Func1;

final class ChatContentFunc implements Func1 {
    private static final ChatContentFunc instance = new ChatContentFunc();

    private ChatContentFunc() {  }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object object) {
        return ((h) object).c();
    }
}
