/*
 * Carries a list of PinViewModel; the caller's list reference is kept, so later changes to that
 * list show through getNearby.
 */
package com.priralia.domain.bus.event;

import com.priralia.mvp.viewmodels.PinViewModel;

import java.util.List;

public class NearbyPinsEvent {
    private List<PinViewModel> nearby;

    public NearbyPinsEvent(final List<PinViewModel> nearby) {
        this.nearby = nearby;
    }

    public List<PinViewModel> getNearby() {
        return nearby;
    }
}
