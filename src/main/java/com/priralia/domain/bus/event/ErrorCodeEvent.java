/*
 * Wraps one int code, fixed when the object is constructed.
 */
package com.priralia.domain.bus.event;

public class ErrorCodeEvent {
    private int code;

    public ErrorCodeEvent(final int code) {
        this.code = code;
    }
}
