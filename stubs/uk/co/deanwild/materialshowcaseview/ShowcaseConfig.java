// Stand-in for MaterialShowcaseView's ShowcaseConfig: delay and colours shared by the showcases of a sequence.
package uk.co.deanwild.materialshowcaseview;

import android.graphics.Color;

public class ShowcaseConfig {

    private static final int DEFAULT_MASK_COLOUR = Color.parseColor("#dd335075");

    private long delay = 0L;
    private int maskColour = DEFAULT_MASK_COLOUR;
    private int contentTextColor = Color.parseColor("#ffffff");
    private int dismissTextColor = Color.parseColor("#ffffff");

    long getDelay() {
        return delay;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    int getMaskColor() {
        return maskColour;
    }

    public void setMaskColor(int maskColor) {
        maskColour = maskColor;
    }

    int getContentTextColor() {
        return contentTextColor;
    }

    public void setContentTextColor(int contentTextColor) {
        this.contentTextColor = contentTextColor;
    }

    int getDismissTextColor() {
        return dismissTextColor;
    }

    public void setDismissTextColor(int dismissTextColor) {
        this.dismissTextColor = dismissTextColor;
    }
}
