// Stand-in for Fabric's io.fabric.sdk.android.Kit: the base of the kits handed to Fabric (Crashlytics, Answers).
package io.fabric.sdk.android;

import android.content.Context;

public abstract class Kit<Result> {

    private Context context;

    public abstract String getIdentifier();

    public abstract String getVersion();

    public Context getContext() {
        return context;
    }

    void initialize(Context context) {
        this.context = context;
        onPreExecute();
    }

    protected boolean onPreExecute() {
        return true;
    }
}
