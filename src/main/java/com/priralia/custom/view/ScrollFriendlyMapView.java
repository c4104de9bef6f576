/*
 * Map view for use inside a scrolling container: on a touch down it asks its parent to stop
 * intercepting touches, and on a touch up it allows interception again, so a drag pans the map
 * instead of scrolling the container. Both onTouchEvent and dispatchTouchEvent apply this and then
 * report every event as consumed.
 */
package com.priralia.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;

public class ScrollFriendlyMapView extends MapView {
    public ScrollFriendlyMapView(final Context context) {
        super(context);
    }

    public ScrollFriendlyMapView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollFriendlyMapView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ScrollFriendlyMapView(final Context context, final GoogleMapOptions options) {
        super(context, options);
    }


    // Keeps the scrolling parent from stealing touches while the map is pressed
    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        // Only plain DOWN and UP change the parent's flag; MOVE, CANCEL and multi-pointer actions
        // fall through and leave it as it was.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                this.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        super.onTouchEvent(ev);
        // Returning true whatever super returned keeps this view the target for the rest of the
        // gesture.
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                this.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        // The result of super is discarded; the parent is always told the event was handled.
        super.dispatchTouchEvent(ev);
        return true;
    }

}
