// Stand-in for Fabric (io.fabric.sdk.android.Fabric): keeps the kits handed to it and logs through android.util.Log.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class Fabric {

    static final String TAG = "Fabric";

    private static volatile Fabric singleton;

    private final Context context;
    private final Map<Class<? extends Kit>, Kit> kits;
    private final boolean debuggable;

    Fabric(Context context, Map<Class<? extends Kit>, Kit> kits, boolean debuggable) {
        this.context = context;
        this.kits = kits;
        this.debuggable = debuggable;
    }

    public static Fabric with(Context context, Kit... kits) {
        return with(new Builder(context).kits(kits).build());
    }

    public static Fabric with(Fabric fabric) {
        singleton = fabric;
        for (Kit kit : fabric.kits.values()) {
            kit.initialize(fabric.context);
            if (fabric.debuggable) {
                Log.d(TAG, "Initialized kit " + kit.getIdentifier() + " " + kit.getVersion());
            }
        }
        return fabric;
    }

    public static boolean isInitialized() {
        return singleton != null;
    }

    public static boolean isDebuggable() {
        return singleton != null && singleton.debuggable;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Kit> T getKit(Class<T> cls) {
        return singleton == null ? null : (T) singleton.kits.get(cls);
    }

    public Context getContext() {
        return context;
    }

    public static class Builder {

        private final Context context;
        private Kit[] kits = new Kit[0];
        private boolean debuggable;

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null.");
            }
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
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
            Map<Class<? extends Kit>, Kit> map = new LinkedHashMap<>();
            for (Kit kit : kits) {
                map.put(kit.getClass(), kit);
            }
            return new Fabric(context, map, debuggable);
        }
    }
}
