// Stand-in for buraktamturk LoadingView (org.buraktamturk.loadingview.LoadingView): a FrameLayout that, while
// loading, shows a progress spinner with a text over its area (hiding its own children, catching touches), and
// otherwise shows its children.
package org.buraktamturk.loadingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingView extends FrameLayout {

    private final LinearLayout panel;
    private final TextView textView;
    private boolean loading;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setClickable(true);
        panel.addView(new ProgressBar(context));
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        panel.addView(textView);
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        update();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        update();
    }

    public void setText(int resId) {
        textView.setText(resId);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child != panel) {
            update();
        }
    }

    private void update() {
        if (panel == null) {
            return;
        }
        panel.setVisibility(loading ? VISIBLE : GONE);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != panel) {
                child.setVisibility(loading ? GONE : VISIBLE);
            }
        }
        panel.bringToFront();
    }
}
