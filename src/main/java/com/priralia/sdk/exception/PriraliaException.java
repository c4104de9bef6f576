/*
 * Unchecked exception carrying an integer code and, optionally, a JSON error body.
 */
package com.priralia.sdk.exception;

import com.google.gson.JsonElement;

/**
 * Failure of a Priralia server call; the code says which call failed (or why).
 */
public class PriraliaException extends RuntimeException {
    private int code;
    private JsonElement errorBody;

    /**
     * Builds the message from the code; for code 404 it reads "Priralia error 404".
     */
    public PriraliaException(int code) {
        super("Priralia error " + code);
        this.code = code;
    }

    public PriraliaException(Throwable cause, int code) {
        super("Priralia error " + code, cause);
        this.code = code;
    }

    public PriraliaException(int code, JsonElement errorBody) {
        this(code);
        this.errorBody = errorBody;
    }

    /**
     * Uses the given message as it is instead of the code-based one. errorBody stays null here.
     */
    public PriraliaException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public JsonElement getErrorBody() {
        return errorBody;
    }

    public JsonElement getBody() {
        return errorBody;
    }
}
