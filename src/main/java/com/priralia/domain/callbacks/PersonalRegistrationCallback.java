/*
 * Use case that registers a personal account from form fields, a Joda birth date and an avatar
 * file, reporting a Boolean result.
 */
package com.priralia.domain.callbacks;

import com.priralia.domain.usecase.base.UseCaseCallbacks;

import java.io.File;

import org.joda.time.DateTime;

public interface PersonalRegistrationCallback extends UseCaseCallbacks<Boolean> {
    void register(String email, String firstName, String lastName, String password, String passwordConfirm, String phone, DateTime birthDate, File avatar);
}
