/*
 * Carries one PinViewModel, set in the constructor and returned unchanged by getPin.
 */
package com.priralia.domain.bus.event;

import com.priralia.mvp.viewmodels.PinViewModel;

public class PinEvent {
    private PinViewModel pin;

    public PinEvent(final PinViewModel pin) {
        this.pin = pin;
    }

    public PinViewModel getPin() {
        return pin;
    }
}
