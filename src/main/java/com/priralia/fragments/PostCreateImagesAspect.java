package com.priralia.fragments;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the woven PostCreateImagesFragment body with its join point.
public class PostCreateImagesAspect extends AroundClosure {
    public PostCreateImagesAspect(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    @Override
    public Object run(Object[] paramArrayOfObject) {
        // The arguments to run are ignored. State slot 0 must hold the fragment and slot 1 the
        // join point.
        PostCreateImagesFragment.showChooserHint((PostCreateImagesFragment) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
