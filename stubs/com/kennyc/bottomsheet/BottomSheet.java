// Stand-in for kennyc BottomSheet (com.kennyc.bottomsheet.BottomSheet): a Dialog that shows its view at the
// bottom of the screen, full width.
package com.kennyc.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class BottomSheet extends Dialog {

    private final View view;

    BottomSheet(Context context, Builder builder) {
        super(context);
        this.view = builder.view;
        setCancelable(builder.cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public static class Builder {

        private final Context context;
        private View view;
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Only a custom view is supported here; the library's builder also makes sheets from menu
         * items.
         */
        public BottomSheet create() {
            if (view == null) {
                throw new IllegalStateException("A view is needed to create a BottomSheet");
            }
            return new BottomSheet(context, this);
        }
    }
}
