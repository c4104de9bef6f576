/*
 * Unpacks an AspectJ around-advice closure. Its state array holds the activity, request code,
 * result code, result Intent and join point, and run passes them to dispatchActivityResult.
 */
package com.priralia.activities;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SignUpIntentClosure extends AroundClosure {
    public SignUpIntentClosure(Object[] args) {
        super(args);
    }

    // Runs the advised method body with the arguments and join point stored in the closure state.
    @Override
    public Object run(Object[] state) {
        // Reads the closure's own state field; the state parameter given to run is not used.
        Object[] _state = this.state;
        SignUpActivity activity = ((SignUpActivity) _state[0]);
        // Conversions.intValue unboxes the wrapper stored for a primitive int argument.
        int requestCode = Conversions.intValue(_state[1]);
        int resultCode = Conversions.intValue(_state[2]);
        Intent data = ((Intent) _state[3]);
        // Indices 0 to 4 must match the order in which the args array was packed; a mismatch
        // throws ClassCastException.
        JoinPoint joinPoint = ((JoinPoint) _state[4]);
        SignUpActivity.dispatchActivityResult(activity, requestCode, resultCode, data, joinPoint);
        // Always hands null back to the advice that calls proceed.
        return null;
    }
}
