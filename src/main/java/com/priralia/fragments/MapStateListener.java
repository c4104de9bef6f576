package com.priralia.fragments;

import com.priralia.custom.map.PinItem;
import com.priralia.custom.map.PinMapController;

import java.lang.invoke.LambdaForm$Hidden;

final class MapStateListener implements PinMapController.PinClickListener {
    private final MapFragment arg$1;

    private MapStateListener(MapFragment paramMapFragment) {
        this.arg$1 = paramMapFragment;
    }

    public static PinMapController.PinClickListener lambdaFactory$(MapFragment paramMapFragment) {
        return new MapStateListener(paramMapFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void onPinClick(PinItem paramPinItem) {
        MapFragment.lambda$goMapReset$11(this.arg$1, paramPinItem);
    }
}
