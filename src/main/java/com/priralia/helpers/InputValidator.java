/*
 * Stateless checks for form fields that each return a ValidationResult. Checks run in a fixed
 * order and the first one that fails decides the result.
 */
package com.priralia.helpers;

import android.util.Patterns;

import java.util.regex.Pattern;

public class InputValidator {

    /**
     * OK means every check passed, and any other value names the first failed check; WRONG_FORMAT
     * comes from the platform patterns, while FORMAT comes from the password character rule.
     */
    public static enum ValidationResult {
        OK,
        EMPTY,
        WRONG_FORMAT,
        MISMATCH,
        FORMAT,
        SHORT
    }

    public static ValidationResult validateEmail(String email) {
        if (!allNotEmpty(email)) return ValidationResult.EMPTY;
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) return ValidationResult.WRONG_FORMAT;
        return ValidationResult.OK;
    }

    public static ValidationResult validatePasswordConfirmation(String password, String confirmPassword) {
        if (!allNotEmpty(password, confirmPassword)) return ValidationResult.EMPTY;
        // Equality is checked before length, so "abc" against "abd" reports MISMATCH rather than
        // SHORT.
        if (!password.equals(confirmPassword)) return ValidationResult.MISMATCH;
        if (password.length() < 6) return ValidationResult.SHORT;
        return ValidationResult.OK;
    }

    public static ValidationResult validatePassword(String password) {
        if (!allNotEmpty(password)) return ValidationResult.EMPTY;
        if (password.length() < 6) return ValidationResult.SHORT;
        // Requires at least one lowercase letter, one uppercase letter and one digit, and the {6,}
        // repeats the length check; "abcdef1" gives FORMAT, while "Abcde1" gives OK.
        if (!Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9]).{6,}$").matcher(password).matches()) {
            return ValidationResult.FORMAT;
        }
        return ValidationResult.OK;
    }

    public static ValidationResult validateNotEmpty(String value) {
        if (!allNotEmpty(value)) return ValidationResult.EMPTY;
        return ValidationResult.OK;
    }

    public static ValidationResult validatePhone(String phone) {
        // The phone number is optional, so null or empty returns OK and only a non-empty value is
        // checked against the format.
        if (!allNotEmpty(phone)) return ValidationResult.OK;
        if (!Patterns.PHONE.matcher(phone).matches()) return ValidationResult.WRONG_FORMAT;
        return ValidationResult.OK;
    }

    /**
     * Returns true only if every value is non-null and non-empty; an empty argument list returns
     * true.
     */
    private static boolean allNotEmpty(String... values) {
        for (String value : values) {
            if (value == null || value.isEmpty()) {
                return false;
            }
        }
        return true;
    }

}
