package com.priralia.domain.bus;

import b.a.a.d_2;

import java.util.ArrayList;
import java.util.List;

public class EventBus {

    private static final EventBus instance = new EventBus();

    private d_2 bus;
    // tracks subscribers so each is registered and unregistered only once
    private List<Object> registered = new ArrayList<>();

    private EventBus() {
        bus = new d_2();
    }

    public static void register(final Object object) {
        if(!instance.registered.contains(object)) {
            instance.bus.a(object);
            instance.registered.add(object);
        }
    }

    public static void unregister(final Object object) {
        if(instance.registered.contains(object)) {
            instance.bus.b(object);
            instance.registered.remove(object);
        }
    }

    public static void post(final Object object) {
        instance.bus.c(object);
    }
}
