/*
 * Declares loading user details, with UseCaseCallbacks typed to the sdk User.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;
import com.priralia.sdk.model.User;

public interface UserDetailsLoader extends UseCaseCallbacks<User> {
    void loadUserDetails();
}
