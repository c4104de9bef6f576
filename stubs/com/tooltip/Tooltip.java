// Stand-in for ViHtarb Tooltip (com.tooltip.Tooltip): a PopupWindow holding a rounded, coloured TextView, shown
// next to its anchor view on the side given by the gravity; a cancelable tooltip closes on a touch outside it.
package com.tooltip;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class Tooltip {

    private final View anchorView;
    private final PopupWindow popupWindow;
    private final int gravity;
    private final int margin;

    private Tooltip(Builder builder) {
        anchorView = builder.anchorView;
        gravity = Gravity.getAbsoluteGravity(builder.gravity, anchorView.getLayoutDirection());
        margin = Math.round(builder.margin);

        Context context = anchorView.getContext();
        TextView textView = new TextView(context);
        textView.setText(builder.text);
        textView.setTextColor(builder.textColor);
        int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.backgroundColor);
        background.setCornerRadius(builder.cornerRadius);
        textView.setBackground(background);

        popupWindow = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(builder.cancelable);
        popupWindow.setFocusable(builder.cancelable);
    }

    /**
     * This method is private here, and the returned Tooltip has no dismiss method, unlike the
     * library's Tooltip, which can be dismissed by the caller.
     */
    private void show() {
        View content = popupWindow.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int xOff = (anchorView.getWidth() - width) / 2;
        int yOff;
        switch (gravity) {
            case Gravity.TOP:
                yOff = -(anchorView.getHeight() + height + margin);
                break;
            case Gravity.START:
            case Gravity.LEFT:
                xOff = -(width + margin);
                yOff = -(anchorView.getHeight() + height) / 2;
                break;
            case Gravity.END:
            case Gravity.RIGHT:
                xOff = anchorView.getWidth() + margin;
                yOff = -(anchorView.getHeight() + height) / 2;
                break;
            default:
                yOff = margin;
                break;
        }
        popupWindow.showAsDropDown(anchorView, xOff, yOff);
    }

    public static final class Builder {

        private final View anchorView;
        private CharSequence text;
        private boolean cancelable;
        private int gravity = Gravity.BOTTOM;
        private int backgroundColor = 0xff757575;
        private int textColor = 0xffffffff;
        private float cornerRadius;
        private float margin;

        public Builder(View anchorView) {
            this.anchorView = anchorView;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder setTextColor(int color) {
            textColor = color;
            return this;
        }

        public Builder setCornerRadius(float radius) {
            cornerRadius = radius;
            return this;
        }

        public Builder setMargin(float margin) {
            this.margin = margin;
            return this;
        }

        public Tooltip show() {
            Tooltip tooltip = new Tooltip(this);
            tooltip.show();
            return tooltip;
        }
    }
}
