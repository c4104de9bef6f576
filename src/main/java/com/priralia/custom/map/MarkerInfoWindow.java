package com.priralia.custom.map;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.maps.model.Marker;

// Info window of the selected pin's marker; other markers keep the plain one.
public class MarkerInfoWindow extends PinInfoWindowAdapter {

    private final PinItem pinItem;

    public MarkerInfoWindow(Activity activity, PinItem pinItem) {
        super(activity);
        this.pinItem = pinItem;
    }

    @Override
    public View getInfoContents(Marker marker) {
        if (pinItem.getMarker() != null && !pinItem.getMarker().getId().equals(marker.getId())) {
            return null;
        }
        return super.getInfoContents(marker);
    }
}
