package com.priralia.base.callback;

import android.app.Fragment;

/**
 * Hands a fragment's result (e.g. a picker request code) to its activity.
 */
public interface ResultCallback {

    void onResult(int code, Fragment fragment);

}
