package com.torravio.mcdonaldsbr.handlers.utils.validators

/**
 * Every constant must be mapped to a field key by toFieldName. Its when has no else branch, so a
 * new constant fails to compile until it is listed there.
 */
enum class ErrorValidator {
    // Create account | login
    EMPTY_EMAIL, EMPTY_PASSWORD,

    // Create account
    TOO_SHORT_PASSWORD, FORMAT_MAIL, FIRST_NAME_FORMAT,
    LAST_NAME_FORMAT, PASSWORD_CONFIRM_NOT_EQUALS,

    // Create account > Documentation, Phone, Names, Age
    CPF_WRONG_NUMBER, CPF_FORMAT, RNE_FORMAT, CPF_RNE_EMPTY,
    PHONE_FORMAT, PHONE_EMPTY, FIRST_NAME_EMPTY,
    LAST_NAME_EMPTY, UNDER_LEGAL_AGE,

    // Update Password
    PASSWORD_REQUIRED, NEW_PASSWORD_REQUIRED,
    NEW_PASSWORD_FORMAT, CONFIRMATION_PASSWORD_REQUIRED,
    CONFIRMATION_PASSWORD_FORMAT,

    // Generic fields
    GENERIC_FIELD_EMPTY, GENERIC_FIELD_FORMAT
}
