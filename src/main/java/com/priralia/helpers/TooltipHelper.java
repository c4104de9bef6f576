package com.priralia.helpers;

import android.view.Gravity;
import android.view.View;

import com.priralia.R;

/***
 * A common class to show tooltip on the given view with provided text, color, alpha etc
 */
public class TooltipHelper {

    private int gravity = Gravity.BOTTOM;

    /**
     * Color resource ids, not color values. They are resolved against the anchor's context on each
     * show.
     */
    private int textColor = android.R.color.white;

    private int backgroundColor = R.color.colorPrimaryTransparent;

    private String text;

    /**
     * Tooltip instance
     */
    private com.tooltip.Tooltip tooltip;

    /**
     * Zero leaves the library's default margin in place.
     */
    private float offset;

    public TooltipHelper(String text, int gravity) {
        this.text = text;
        this.gravity = gravity;
    }

    /***
     * Method to create the tooltip and anchor it to the given view
     */
    public void show(final View anchorView) {
        // Builds a new tooltip on every call. It is cancelable, so a tap dismisses it.
        final com.tooltip.Tooltip.Builder builder = new com.tooltip.Tooltip.Builder(anchorView)
                .setText(this.text)
                .setCancelable(true)
                .setGravity(gravity)
                .setBackgroundColor(android.support.v4.content.ContextCompat.getColor(anchorView.getContext(), backgroundColor))
                .setTextColor(android.support.v4.content.ContextCompat.getColor(anchorView.getContext(), textColor))
                .setCornerRadius(40.0F);

        if (offset != 0f) {
            builder.setMargin(offset);
        }

        tooltip = builder.show();
    }

}
