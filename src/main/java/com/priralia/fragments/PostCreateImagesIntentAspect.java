/*
 * Runs PostCreateImagesFragment.handleActivityResult from AspectJ around advice, rebuilding its
 * typed arguments from the closure's state array.
 */
package com.priralia.fragments;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that unboxes the result arguments and runs the woven body.
public class PostCreateImagesIntentAspect extends AroundClosure {
    public PostCreateImagesIntentAspect(Object[] paramArrayOfObject) {
        super(paramArrayOfObject);
    }

    @Override
    public Object run(Object[] paramArrayOfObject) {
        // The state layout is fixed: index 0 is the fragment, 1 and 2 are the boxed request and
        // result codes, 3 is the Intent, and 4 is the JoinPoint. The run arguments are ignored and
        // null is always returned.
        PostCreateImagesFragment.handleActivityResult((PostCreateImagesFragment) this.state[0], Conversions.intValue(this.state[1]), Conversions.intValue(this.state[2]), (Intent) this.state[3], (JoinPoint) this.state[4]);
        return null;
    }
}
