/*
 * Routes a pin tap from PinMapController to MapFragment.showPinInfo with the tapped PinItem.
 */
package com.priralia.fragments;

import com.priralia.custom.map.PinItem;
import com.priralia.custom.map.PinMapController;


final class MapStateListener implements PinMapController.PinClickListener {
    private final MapFragment arg$1;

    private MapStateListener(MapFragment paramMapFragment) {
        this.arg$1 = paramMapFragment;
    }

    /**
     * Makes a fresh listener per call, holding only the fragment.
     */
    public static PinMapController.PinClickListener lambdaFactory$(MapFragment paramMapFragment) {
        return new MapStateListener(paramMapFragment);
    }

    @Override
    public void onPinClick(PinItem paramPinItem) {
        // The PinItem is passed through untouched.
        this.arg$1.showPinInfo(paramPinItem);
    }
}
