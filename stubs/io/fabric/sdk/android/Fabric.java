// Stand-in for Fabric (io.fabric.sdk.android.Fabric): logs the kits handed to it through android.util.Log.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {

    private static final String TAG = "Fabric";

    private final Kit[] kits;
    private final boolean debuggable;

    private Fabric(Kit[] kits, boolean debuggable) {
        this.kits = kits;
        this.debuggable = debuggable;
    }

    /**
     * This method only logs the kits' class names, and only when debuggable, whereas Fabric itself
     * starts each kit handed to it.
     */
    public static Fabric with(Fabric fabric) {
        if (fabric.debuggable) {
            for (Kit kit : fabric.kits) {
                Log.d(TAG, "Initialized kit " + kit.getClass().getName());
            }
        }
        return fabric;
    }

    public static class Builder {

        private Kit[] kits = new Kit[0];
        private boolean debuggable;

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null.");
            }
        }

        public Builder kits(Kit... kits) {
            this.kits = kits;
            return this;
        }

        public Builder debuggable(boolean enabled) {
            this.debuggable = enabled;
            return this;
        }

        public Fabric build() {
            return new Fabric(kits, debuggable);
        }
    }
}
