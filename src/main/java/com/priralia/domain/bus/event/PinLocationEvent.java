/*
 * Carries one PinViewModel, passed to the only constructor and returned unchanged by getPin; the
 * constructor takes the pin alone.
 */
package com.priralia.domain.bus.event;

import android.location.Location;

import com.priralia.mvp.viewmodels.PinViewModel;

public class PinLocationEvent {
    private PinViewModel pin;
    private Location location;

    public PinLocationEvent(final PinViewModel pin) {
        this.pin = pin;
    }

    public PinViewModel getPin() {
        return pin;
    }

    public Location getLocation() {
        return location;
    }
}
