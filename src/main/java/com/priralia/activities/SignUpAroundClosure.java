package com.priralia.activities;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SignUpAroundClosure extends AroundClosure {
    public SignUpAroundClosure(Object[] args) {
        super(args);
    }

    // Runs the advised method body with the activity and join point stored in the closure state.
    @Override
    public Object run(Object[] state) {
        Object[] _state = this.state;
        // Slot 0 holds the activity and slot 1 the join point. The argument array built by the
        // caller must keep this order.
        SignUpActivity activity = ((SignUpActivity) _state[0]);
        JoinPoint joinPoint = ((JoinPoint) _state[1]);
        SignUpActivity.onImageSelectionWithPermissions(activity, joinPoint);
        return null;
    }
}
