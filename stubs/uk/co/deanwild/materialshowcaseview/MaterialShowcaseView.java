// Stand-in for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview.MaterialShowcaseView): a full-screen
// overlay in the mask colour, added to the activity's window after its delay, with the content text placed next to
// the target view and a dismiss button (or, with dismiss-on-touch, any touch) that removes it.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The mask here is a flat colour with no cut-out shape around the target, unlike the library's
 * view, which draws a highlight over the target.
 */
public class MaterialShowcaseView extends FrameLayout {

    interface DismissListener {
        void onShowcaseDismissed(MaterialShowcaseView showcaseView);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<DismissListener> dismissListeners = new ArrayList<>();
    private final LinearLayout contentBox;
    private final TextView contentTextView;
    private final TextView dismissButton;

    private View target;
    private boolean dismissOnTouch;
    private long delay;
    private boolean shown;

    private MaterialShowcaseView(Context context) {
        super(context);
        setClickable(true);
        contentBox = new LinearLayout(context);
        contentBox.setOrientation(LinearLayout.VERTICAL);
        contentBox.setPadding(48, 48, 48, 48);
        contentTextView = new TextView(context);
        contentTextView.setTextSize(18.0F);
        dismissButton = new TextView(context);
        dismissButton.setTextSize(18.0F);
        dismissButton.setPadding(0, 32, 0, 0);
        dismissButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        contentBox.addView(contentTextView);
        contentBox.addView(dismissButton);
        addView(contentBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setConfig(new ShowcaseConfig());
    }

    public void setConfig(ShowcaseConfig config) {
        delay = config.getDelay();
        setBackgroundColor(config.getMaskColor());
        contentTextView.setTextColor(config.getContentTextColor());
        dismissButton.setTextColor(config.getDismissTextColor());
    }

    void setTarget(View target) {
        this.target = target;
    }

    void setContentText(CharSequence contentText) {
        contentTextView.setText(contentText);
    }

    void setDismissText(CharSequence dismissText) {
        dismissButton.setText(dismissText);
        dismissButton.setVisibility(dismissText == null || dismissText.length() == 0 ? GONE : VISIBLE);
    }

    void setDismissOnTouch(boolean dismissOnTouch) {
        this.dismissOnTouch = dismissOnTouch;
    }

    void setDelay(long delay) {
        this.delay = delay;
    }

    void addDismissListener(DismissListener listener) {
        dismissListeners.add(listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dismissOnTouch && event.getAction() == MotionEvent.ACTION_UP) {
            hide();
        }
        return true;
    }

    /**
     * This method is package-private here, as are hide and the setters, whereas the library
     * exposes show(Activity) and hide as public methods.
     */
    boolean show(final Activity activity) {
        if (shown) {
            return false;
        }
        shown = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
                decor.addView(MaterialShowcaseView.this,
                        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                placeContent(decor);
            }
        }, delay);
        return true;
    }

    private void placeContent(ViewGroup decor) {
        LayoutParams params = (LayoutParams) contentBox.getLayoutParams();
        if (target != null && target.getHeight() > 0) {
            int[] location = new int[2];
            target.getLocationInWindow(location);
            int targetCentre = location[1] + target.getHeight() / 2;
            if (targetCentre < decor.getHeight() / 2) {
                params.gravity = Gravity.TOP;
                params.topMargin = location[1] + target.getHeight();
            } else {
                params.gravity = Gravity.BOTTOM;
                params.bottomMargin = decor.getHeight() - location[1];
            }
        } else {
            params.gravity = Gravity.CENTER_VERTICAL;
        }
        contentBox.setLayoutParams(params);
    }

    void hide() {
        handler.removeCallbacksAndMessages(null);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        for (DismissListener listener : new ArrayList<>(dismissListeners)) {
            listener.onShowcaseDismissed(this);
        }
    }

    public static class Builder {

        private final MaterialShowcaseView showcaseView;

        public Builder(Activity activity) {
            showcaseView = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            showcaseView.setTarget(target);
            return this;
        }

        public Builder setDismissText(CharSequence dismissText) {
            showcaseView.setDismissText(dismissText);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            showcaseView.setContentText(text);
            return this;
        }

        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            showcaseView.setDismissOnTouch(dismissOnTouch);
            return this;
        }

        public Builder setDelay(int delayInMillis) {
            showcaseView.setDelay(delayInMillis);
            return this;
        }

        /**
         * Here build only returns the view, and the Builder has no show method, whereas the
         * library's Builder also offers show() to build and display the view in one call.
         */
        public MaterialShowcaseView build() {
            return showcaseView;
        }
    }
}
