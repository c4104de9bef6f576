/*
 * Checks business sign-up input off the main thread and reports one outcome: true to onResult on
 * the main thread, or the first ValidationException to onError. updateProfile builds an RxJava
 * chain that alternates two kinds of step. A static input helper turns one field into an
 * InputValidator.ValidationResult, and a rule method turns that result into true or throws with a
 * message resource. Each call hands the previous chain's subscription to removeSubscription before
 * building a new one, then registers the new one with addSubscription.
 */
package com.priralia.domain.tasks;

import com.priralia.R;
import com.priralia.domain.exceptions.ValidationException;
import com.priralia.domain.callbacks.UpdateProfileCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.helpers.InputValidator;
import com.priralia.helpers.InputValidator.ValidationResult;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BusinessSignupPresenter extends SubscriptionUseCase<Boolean>
        implements UpdateProfileCallback {

    /**
     * Latest validation run, kept so the next updateProfile call can pass it to
     * removeSubscription; it is still null before the first call.
     */
    private Subscription mSubscription;

    /**
     * Fields are checked in this fixed order: email, contactPerson, businessName, contactNumber,
     * confirmPassword's format, then confirmPassword against businessPassword. Only the first
     * failure is reported. contactPerson's result goes to checkBusinessNameRules and
     * businessName's to checkContactPersonRules, so an empty contactPerson yields
     * validation_businessNameEmpty.
     */
    @Override
    public void updateProfile(
            String email,
            String contactPerson,
            String businessName,
            String contactNumber,
            String confirmPassword, String businessPassword) {

        // Runs before mSubscription is overwritten, because after the assignment the earlier run's
        // reference is gone.
        removeSubscription(mSubscription);

        // Each step checks one field; a failed check ends the chain with a ValidationException.
        mSubscription = Observable.defer(() -> validateInput(email))
                .map(input -> checkEmailRules(input))
                .map(input -> checkContactPersonInput(contactPerson, input))
                .map(input -> checkBusinessNameRules(input))
                .map(input -> checkContactNameInput(businessName, input))
                .map(input -> checkContactPersonRules(input))
                .map(input -> checkPhoneInput(contactNumber, input))
                .map(input -> checkPhoneRules(input))
                .map(input -> checkEmailInput(confirmPassword, input))
                .map(input -> checkPasswordFormatRules(input))
                .map(input -> checkPasswordMatchInput(confirmPassword, businessPassword, input))
                .map(input -> checkPasswordMatchRules(input))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onResult, this::onError);

        // Pairs with the removeSubscription call above, so the base class is given every run this
        // method starts.
        addSubscription(mSubscription);
    }

    /**
     * The caller wraps this in defer, so validateEmail runs at subscription time on the
     * computation thread set by subscribeOn, not on the thread calling updateProfile.
     */
    private static Observable<ValidationResult> validateInput(String email) {
        return Observable.just(InputValidator.validateEmail(email));
    }

    /**
     * The Boolean is the previous rule method's true and is ignored, as in every input helper
     * here; it only makes this field's check wait until the earlier check passed.
     */
    static ValidationResult checkContactPersonInput(
            String firstName, Boolean valid) {
        return InputValidator.validateNotEmpty(firstName);
    }

    static ValidationResult checkContactNameInput(String lastName, Boolean input) {
        return InputValidator.validateNotEmpty(lastName);
    }

    static ValidationResult checkPhoneInput(String phone, Boolean input) {
        return InputValidator.validatePhone(phone);
    }

    /**
     * Applies password validation to its argument; updateProfile passes confirmPassword here.
     */
    static ValidationResult checkEmailInput(String password, Boolean input) {
        return InputValidator.validatePassword(password);
    }

    /**
     * updateProfile passes confirmPassword as password and businessPassword as confirmation.
     */
    static ValidationResult checkPasswordMatchInput(
            String password, String confirmation, Boolean input) {
        return InputValidator.validatePasswordConfirmation(password, confirmation);
    }

    /**
     * Any value other than MISMATCH and SHORT falls through to true, which is the chain's final
     * item and reaches onResult.
     */
    private boolean checkPasswordMatchRules(final ValidationResult input) {
        switch (input) {
            case MISMATCH:
                throw new ValidationException(R.string.validation_passwordMismatch);
            case SHORT:
                throw new ValidationException(R.string.validation_passwordShort);
        }
        return true;
    }

    /**
     * Only WRONG_FORMAT rejects; every other result lets the chain continue.
     */
    private boolean checkPhoneRules(ValidationResult input) {
        switch (input) {
            case WRONG_FORMAT:
                throw new ValidationException(R.string.validation_phoneFormat);
        }
        return true;
    }

    final boolean checkContactPersonRules(final ValidationResult input) {
        switch (input) {
            case EMPTY:
                throw new ValidationException(R.string.validation_contactPersonEmpty);
        }
        return true;
    }

    final boolean checkBusinessNameRules(final ValidationResult input) {
        switch (input) {
            case EMPTY:
                throw new ValidationException(R.string.validation_businessNameEmpty);
        }
        return true;
    }

    /**
     * The throws clause changes nothing for callers: checkPhoneRules throws ValidationException
     * with no clause, so it is unchecked, and inside map it is routed to onError.
     */
    final boolean checkEmailRules(ValidationResult input) throws ValidationException {
        switch (input) {
            case WRONG_FORMAT:
                throw new ValidationException(R.string.validation_emailFormat);
            case EMPTY:
                throw new ValidationException(R.string.validation_emailEmpty);
        }
        return true;
    }

    /**
     * SHORT, EMPTY and FORMAT each map to their own message; any other result continues as true.
     */
    final boolean checkPasswordFormatRules(final ValidationResult input) throws ValidationException {

        switch (input) {
            case SHORT:
                throw new ValidationException(R.string.validation_passwordShort);
            case EMPTY:
                throw new ValidationException(R.string.validation_passwordEmpty);
            case FORMAT:
                throw new ValidationException(R.string.validation_passwordFormat);
        }
        return true;
    }

}
