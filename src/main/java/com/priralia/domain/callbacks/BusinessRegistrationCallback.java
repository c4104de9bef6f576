/*
 * Use case that registers a business account from form fields and an avatar file, reporting a
 * Boolean result.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

import java.io.File;

public interface BusinessRegistrationCallback extends UseCaseCallbacks<Boolean> {
    void register(String email, String businessName, String contactName, String phone, String password, String passwordConfirm, File avatar);
}
