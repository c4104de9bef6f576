/*
 * Checks event input off the main thread and reports true to onResult on the main thread, or the
 * first ValidationException to onError. updateEvent chains static InputValidator calls, each
 * producing a ValidationResult, with rule methods that throw on a bad result or return true. Each
 * call hands the previous run's subscription to removeSubscription and registers the new one with
 * addSubscription.
 */
package com.priralia.domain.tasks;

import com.priralia.R;
import com.priralia.domain.exceptions.ValidationException;
import com.priralia.domain.callbacks.UpdateEventCallback;
import com.priralia.domain.usecase.base.SubscriptionUseCase;
import com.priralia.helpers.InputValidator;
import com.priralia.helpers.InputValidator.ValidationResult;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonalSignupPresenter extends SubscriptionUseCase<Boolean>
		implements UpdateEventCallback {

	/**
	 * Latest validation run, kept so the next updateEvent call can pass it to removeSubscription.
	 */
	private Subscription mSubscription;

	/**
	 * The order is fixed: idIn is checked as an email, carPlateIn and carBrandIn as non-empty,
	 * carModelIn as a password and then against carBrandCheckIn as its confirmation, and
	 * carModelCheckIn as a phone. An empty carPlateIn yields validation_firstNameEmpty and an
	 * empty carBrandIn yields validation_lastNameEmpty.
	 */
	@Override
	public void updateEvent(
			String idIn,
			String carPlateIn,
            String carBrandIn,
            String carModelIn,
            String carBrandCheckIn, String carModelCheckIn,
			DateTime dateIn) {

		// Called before reassignment, while mSubscription still refers to the earlier run.
		removeSubscription(mSubscription);

		// Each step checks one field; a failed check ends the chain with a ValidationException.
		mSubscription = Observable.defer(() -> validateInput(idIn))
				.map(input -> checkEmailRules(input))
				.map(input -> checkLastNameInput(carPlateIn, input))
				.map(input -> checkFirstNameRules(input))
				.map(input -> checkLastNameCheckInput(carBrandIn, input))
				.map(input -> checkLastNameRules(input))
				.map(input -> checkPhoneInput(carModelIn, input))
				.map(input -> checkPasswordFormatRules(input))
				.map(input -> checkPasswordMatchInput(carModelIn, carBrandCheckIn, input))
				.map(input -> checkPasswordMatchRules(input))
				.map(input -> checkFirstNameInput(carModelCheckIn, input))
				.map(input -> checkPhoneRules(input))
				.subscribeOn(Schedulers.computation())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onResult, this::onError);

		addSubscription(mSubscription);
	}

	/**
	 * Deferred by the caller, so validateEmail runs on the computation thread at subscription
	 * time.
	 */
	private static Observable<ValidationResult> validateInput(String email) {
		return Observable.just(InputValidator.validateEmail(email));
	}

	/**
	 * The Boolean is the prior rule method's true and is ignored in every input helper; it only
	 * sequences this check after that one passed.
	 */
	static ValidationResult checkLastNameInput(
			String firstName, Boolean valid) {
		return InputValidator.validateNotEmpty(firstName);
	}

	static ValidationResult checkLastNameCheckInput(String lastName, Boolean input) {
		return InputValidator.validateNotEmpty(lastName);
	}

	/**
	 * Applies password validation to its argument; updateEvent passes carModelIn.
	 */
	static ValidationResult checkPhoneInput(String phone, Boolean input) {
		return InputValidator.validatePassword(phone);
	}

	/**
	 * updateEvent passes carModelIn as password and carBrandCheckIn as confirmation.
	 */
	static ValidationResult checkPasswordMatchInput(String password, String confirmation, Boolean input) {
		return InputValidator.validatePasswordConfirmation(password, confirmation);
	}

	/**
	 * Applies phone validation; updateEvent passes carModelCheckIn, the last field checked.
	 */
	static ValidationResult checkFirstNameInput(String phone, Boolean input) {
		return InputValidator.validatePhone(phone);
	}

	/**
	 * Results other than MISMATCH and SHORT pass on as true.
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
	 * Its true is the chain's final item, which reaches onResult.
	 */
	private boolean checkPhoneRules(ValidationResult input) {
		switch (input) {
			case WRONG_FORMAT:
				throw new ValidationException(R.string.validation_phoneFormat);
		}
		return true;
	}

	final boolean checkLastNameRules(final ValidationResult input) {
		switch (input) {
			case EMPTY:
				throw new ValidationException(R.string.validation_lastNameEmpty);
		}
		return true;
	}

	final boolean checkFirstNameRules(final ValidationResult input) {
		switch (input) {
			case EMPTY:
				throw new ValidationException(R.string.validation_firstNameEmpty);
		}
		return true;
	}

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
	 * SHORT, EMPTY and FORMAT each throw their own message; any other value passes.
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
