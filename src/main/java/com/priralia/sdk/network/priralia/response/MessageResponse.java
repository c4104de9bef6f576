package com.priralia.sdk.network.priralia.response;

/**
 * Reply carrying a status and a message.
 */
public class MessageResponse {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
