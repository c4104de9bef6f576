package com.priralia.helpers;

import android.view.Gravity;
import android.view.View;

import com.priralia.R;

/***
 * A common class to show tooltip on the given view with provided text, color, alpha etc
 */
public class TooltipHelper {

    private int gravity = Gravity.BOTTOM;

    private int textColor = android.R.color.white;

    private int backgroundColor = R.color.colorPrimaryTransparent;

    private String text;

    /**
     * Tooltip instance
     */
    private com.tooltip.f tooltip;

    private float offset;

    public TooltipHelper(String text, int gravity) {
        this.text = text;
        this.gravity = gravity;
    }

    /***
     * Method to create the tooltip and anchor it to the given view
     */
    public void show(final View anchorView) {
        final com.tooltip.f.a_2 builder = new com.tooltip.f.a_2(anchorView)
                .a(this.text)
                .a(true)
                .b(gravity)
                .a(android.support.v4.content.b_2.c(anchorView.getContext(), backgroundColor))
                .c(android.support.v4.content.b_2.c(anchorView.getContext(), textColor))
                .a(40.0F);

        if (offset != 0f) {
            builder.b(offset);
        }

        tooltip = builder.b();
    }

}
