/*
 * Wraps replies for endpoints declared with it; T is the declared payload, e.g. List<Business> for
 * searchBusinesses.
 */
package com.priralia.sdk.network.priralia.response;

/**
 * Reply envelope: {"status": 1, "message": "...", "data": ...}
 */
public class DataResponse<T> {

    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
