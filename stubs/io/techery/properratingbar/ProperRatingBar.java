// Stand-in for ProperRatingBar (io.techery.properratingbar.ProperRatingBar): a row of tappable stars ("★") whose
// count up to the tapped one is the rating; the rating is read with getRating.
package io.techery.properratingbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ProperRatingBar extends LinearLayout {

    private static final int TOTAL_TICKS = 5;

    private int rating;

    /**
     * The attrs are ignored here, so there are always five stars and the rating starts at zero,
     * whereas the library reads its tick count and default rating from XML attributes.
     */
    public ProperRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < TOTAL_TICKS; i++) {
            final int tick = i + 1;
            TextView star = new TextView(context);
            star.setText("\u2605");
            star.setTextSize(32.0F);
            star.setPadding(8, 0, 8, 0);
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setRating(tick);
                }
            });
            addView(star);
        }
        redraw();
    }

    public int getRating() {
        return rating;
    }

    private void setRating(int rating) {
        this.rating = Math.max(0, Math.min(TOTAL_TICKS, rating));
        redraw();
    }

    private void redraw() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < rating ? Color.rgb(255, 193, 7) : Color.LTGRAY);
        }
    }
}
