/*
 * Holds the request code, result code and returned Intent of an activity result in one object. The
 * values are set only in the constructor and are read through the getters.
 */
package com.priralia.domain.bus.event;

import android.content.Intent;

public class ActivityResultEvent {
    private int requestCode;
    private int resultCode;
    private Intent data;

    public ActivityResultEvent(final int requestCode, final int resultCode, final Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
