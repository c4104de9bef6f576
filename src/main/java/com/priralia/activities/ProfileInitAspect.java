package com.priralia.activities;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProfileInitAspect extends AroundClosure {

	public ProfileInitAspect(Object[] state) {
		super(state);
	}

	// Runs the woven method body with the activity and join point kept in the closure state.
	@Override
	public Object run(Object[] args) {
		// The state array must hold the ProfileActivity at index 0 and the JoinPoint at index 1.
		// Any other layout fails the casts, and args is ignored.
		ProfileActivity activity = (ProfileActivity) this.state[0];
		ProfileActivity.openImageChooser(activity, (JoinPoint) this.state[1]);
		return null;
	}
}
