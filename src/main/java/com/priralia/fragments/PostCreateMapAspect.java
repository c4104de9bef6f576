package com.priralia.fragments;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the woven PostCreateMapFragment body with its join point.
public class PostCreateMapAspect extends AroundClosure {
    public PostCreateMapAspect(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    @Override
    public Object run(Object[] paramArrayOfObject) {
        // The arguments to run are ignored. State slot 0 must hold the fragment and slot 1 the
        // join point.
        PostCreateMapFragment.centerOnCurrentLocation((PostCreateMapFragment) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
