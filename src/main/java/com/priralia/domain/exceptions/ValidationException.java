/*
 * Unchecked exception that carries an integer code, which getCode returns; each construction logs
 * the code at info level and passes no message to the superclass.
 */
package com.priralia.domain.exceptions;

import android.util.Log;

public class ValidationException extends RuntimeException {
    private int code;

    public ValidationException(int code) {
        Log.i("priralia", "ValidationException message: " + code);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
