/*
 * Pairs a billing response code with a message. Success is decided only by comparing the code with
 * IabHelper's OK constant.
 */
package com.priralia.sdk.network.payments.inappbilling.util;

/**
 * Result of an in-app billing operation: a response code and a message.
 */
public class IabResult {
    private int response;
    private String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public int getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        // Any value other than the OK code, including codes this class does not know, counts as a
        // failure through isFailure.
        return response == IabHelper.BILLING_RESPONSE_RESULT_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "IabResult: " + message + " (response: " + response + ")";
    }
}
