/*
 * Builds a marker's info window in code. getInfoWindow returns null, so the map keeps its default
 * frame and asks getInfoContents for the inner view. That view is a vertical LinearLayout with a
 * title TextView and, when present, a snippet TextView.
 */
package com.priralia.custom.map;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

// Info window of a map marker: its title over its snippet.
public class PinInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    protected final Activity activity;

    public PinInfoWindowAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(activity);
        title.setText(marker.getTitle());
        layout.addView(title);
        // A marker without a snippet gets only the title row.
        if (marker.getSnippet() != null) {
            TextView snippet = new TextView(activity);
            snippet.setText(marker.getSnippet());
            layout.addView(snippet);
        }
        return layout;
    }
}
