/*
 * Checks an e-mail and then a password on RxJava's computation scheduler, and reports the outcome
 * on the Android main thread. Each InputValidator result becomes either true or a
 * ValidationException carrying a string resource. The first failed check ends the chain through
 * onError, so the password map never runs after a bad e-mail. Success delivers true to onResult.
 */
package com.priralia.domain.tasks;

import com.priralia.R;
import com.priralia.domain.exceptions.ValidationException;
import com.priralia.domain.callbacks.ResetPasswordCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.helpers.InputValidator;
import com.priralia.helpers.InputValidator.ValidationResult;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EmailPasswordValidationTask extends SubscriptionUseCase<Boolean> implements ResetPasswordCallback {
    private Subscription subscription;

    @Override
    public void resetPassword(String email, String password) {
        // On the first call the field is still null, and that null is what removeSubscription
        // receives.
        removeSubscription(subscription);
        // Because of defer, validateEmail runs at subscription time on the computation thread
        // rather than in the caller.
        this.subscription = Observable.defer(() -> validateEmail(email)).map(result -> checkEmailResult((ValidationResult) result)).map(emailValid -> validatePassword(password, (Boolean) emailValid)).map(result -> checkPasswordResult((ValidationResult) result)).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(valid -> onResult((Boolean) valid), throwable -> onError((Throwable) throwable));
        addSubscription(this.subscription);
    }

    private static Observable validateEmail(String email) {
        return Observable.just(InputValidator.validateEmail(email));
    }

    // Runs once the e-mail check has passed.
    static ValidationResult validatePassword(String password, Boolean emailValid) {
        return InputValidator.validatePassword(password);
    }

    /**
     * Only EMPTY and WRONG_FORMAT fail. For example, WRONG_FORMAT throws with
     * validation_emailFormat, and any other result returns true.
     */
    private boolean checkEmailResult(ValidationResult result) throws ValidationException {
        switch (result) {
            case EMPTY:
                throw new ValidationException(R.string.validation_emailEmpty);
            case WRONG_FORMAT:
                throw new ValidationException(R.string.validation_emailFormat);
            default:
                return true;
        }
    }

    /**
     * EMPTY and SHORT throw with their own messages; every other result counts as valid.
     */
    private boolean checkPasswordResult(ValidationResult result) throws ValidationException {
        switch (result) {
            case EMPTY:
                throw new ValidationException(R.string.validation_passwordEmpty);
            case SHORT:
                throw new ValidationException(R.string.validation_passwordShort);
            default:
                return true;
        }
    }
}
