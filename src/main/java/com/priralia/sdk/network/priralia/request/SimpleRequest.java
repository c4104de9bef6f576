package com.priralia.sdk.network.priralia.request;

/**
 * A message sent with the access token in the body.
 */
public class SimpleRequest {

    private String token;
    private String message;
    private boolean flagged;

    public SimpleRequest(String token, String message) {
        this(token, message, false);
    }

    public SimpleRequest(String token, String message, boolean flagged) {
        this.token = token;
        this.message = message;
        this.flagged = flagged;
    }
}
