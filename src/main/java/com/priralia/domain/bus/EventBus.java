package com.priralia.domain.bus;


import java.util.ArrayList;
import java.util.List;

/**
 * Static facade over one private greenrobot bus; subscribers registered on any other bus instance
 * never receive posts made here.
 */
public class EventBus {

    private static final EventBus instance = new EventBus();

    private org.greenrobot.eventbus.EventBus bus;
    // tracks subscribers so each is registered and unregistered only once
    private List<Object> registered = new ArrayList<>();

    private EventBus() {
        bus = new org.greenrobot.eventbus.EventBus();
    }

    public static void register(final Object object) {
        // Duplicates are skipped because greenrobot throws when the same object is registered
        // twice.
        if(!instance.registered.contains(object)) {
            try {
                instance.bus.register(object);
            } catch (org.greenrobot.eventbus.EventBusException e) {
                return; // greenrobot refuses a subscriber with no @Subscribe method; it has nothing to receive
            }
            instance.registered.add(object);
        }
    }

    public static void unregister(final Object object) {
        // Unregistering an object that was never registered does nothing.
        if(instance.registered.contains(object)) {
            instance.bus.unregister(object);
            instance.registered.remove(object);
        }
    }

    public static void post(final Object object) {
        instance.bus.post(object);
    }
}
