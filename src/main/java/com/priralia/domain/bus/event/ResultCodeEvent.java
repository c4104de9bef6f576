/*
 * Wraps one int result code, set at construction and read through getCode.
 */
package com.priralia.domain.bus.event;

public class ResultCodeEvent {
    private int code;

    public ResultCodeEvent(final int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
