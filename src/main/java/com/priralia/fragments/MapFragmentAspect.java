package com.priralia.fragments;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the woven MapFragment body with its join point.
public class MapFragmentAspect extends AroundClosure {
    public MapFragmentAspect(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    @Override
    public Object run(Object[] paramArrayOfObject) {
        // The arguments to run are ignored. State slot 0 must hold the fragment and slot 1 the
        // join point.
        MapFragment.zoomToMyLocationAdvice((MapFragment) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
