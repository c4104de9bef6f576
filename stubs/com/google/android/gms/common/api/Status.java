// Stand-in for Google Play services' Status: the status code and message of an API call.
package com.google.android.gms.common.api;

/**
 * Lacks getStatusCode and isSuccess, unlike the real Status.
 */
public final class Status implements Result {

    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
