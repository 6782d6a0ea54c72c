/*
 * Defines the validation failures a user form can report and maps each one to the key of the field
 * it belongs to. Most failures are singleton objects; PhoneFormat and UnderLegalAge carry data so
 * a message can state the digit range or the required age. toFieldName groups the failures by
 * field, and isNull is a helper for results typed ErrorValidator?, such as those of the validators
 * in INewUserInputValidator.
 */
package com.norvevex.mcdonalds.user_domain.validator

/**
 * These are the keys toFieldName returns. Several failures share one key; for example, every
 * password-related failure maps to "password".
 */
private const val PASSWORD_FIELD = "password"
private const val FIRST_NAME_FIELD = "first_name"
private const val LAST_NAME_FIELD = "last_name"
private const val EMAIL_FIELD = "email"
private const val AGE_FIELD = "age"
private const val PHONE_FIELD = "phone"
private const val DOCUMENTATION_FIELD = "documentation"
private const val GENERIC_FIELD = "generic"

/**
 * A failed check of a user form field; toFieldName below says under which field each one is shown.
 */
sealed class ErrorValidator {
    object EmptyEmail : ErrorValidator()
    object EmptyPassword : ErrorValidator()
    object TooShortPassword : ErrorValidator()
    object FormatMail : ErrorValidator()
    object EmailExists : ErrorValidator()
    object FirstNameFormat : ErrorValidator()
    object LastNameFormat : ErrorValidator()
    object PasswordConfirmNotEquals : ErrorValidator()
    object CpfWrongNumber : ErrorValidator()
    object CpfFormat : ErrorValidator()
    object RneFormat : ErrorValidator()
    object CpfRneEmpty : ErrorValidator()
    /**
     * Carries the digit bounds that the phone number did not meet, so the error can report the
     * allowed range.
     */
    data class PhoneFormat(val phoneErrorConfig: PhoneErrorConfig) : ErrorValidator()
    object PhoneEmpty : ErrorValidator()
    object FirstNameEmpty : ErrorValidator()
    object LastNameEmpty : ErrorValidator()
    /**
     * legalAge is the age threshold that the input fell below.
     */
    data class UnderLegalAge(val legalAge: Int) : ErrorValidator()
    object PasswordRequired : ErrorValidator()
    object NewPasswordRequired : ErrorValidator()
    object NewPasswordFormat : ErrorValidator()
    object ConfirmationPasswordRequired : ErrorValidator()
    object ConfirmationPasswordFormat : ErrorValidator()
    object GenericFieldEmpty : ErrorValidator()
    object GenericFieldFormat : ErrorValidator()
    object PassWordErrorCharNumber : ErrorValidator()
    object PassWordErrorOneNumber : ErrorValidator()
    object PassWordErrorUpperLowerCase : ErrorValidator()
}

/**
 * The when is used as an expression over the sealed class with no else branch, so a new subclass
 * will not compile until it gets a key here. Password failures are spread over several branches,
 * but all of them return PASSWORD_FIELD.
 */
fun ErrorValidator.toFieldName(): String {
    return when (this) {
        ErrorValidator.EmptyEmail,
        ErrorValidator.FormatMail,
        ErrorValidator.EmailExists,
        -> EMAIL_FIELD

        ErrorValidator.EmptyPassword -> PASSWORD_FIELD
        ErrorValidator.TooShortPassword -> PASSWORD_FIELD
        ErrorValidator.FirstNameFormat -> FIRST_NAME_FIELD
        ErrorValidator.LastNameFormat -> LAST_NAME_FIELD
        ErrorValidator.PasswordConfirmNotEquals -> PASSWORD_FIELD

        // The CPF and RNE failures share the single documentation field, including the case where
        // both are empty.
        ErrorValidator.CpfWrongNumber,
        ErrorValidator.CpfFormat,
        ErrorValidator.RneFormat,
        ErrorValidator.CpfRneEmpty,
        -> DOCUMENTATION_FIELD

        is ErrorValidator.PhoneFormat,
        ErrorValidator.PhoneEmpty,
        -> PHONE_FIELD

        ErrorValidator.FirstNameEmpty -> FIRST_NAME_FIELD
        ErrorValidator.LastNameEmpty -> LAST_NAME_FIELD
        is ErrorValidator.UnderLegalAge -> AGE_FIELD

        ErrorValidator.PasswordRequired,
        ErrorValidator.NewPasswordRequired,
        ErrorValidator.NewPasswordFormat,
        ErrorValidator.ConfirmationPasswordRequired,
        ErrorValidator.ConfirmationPasswordFormat,
        -> PASSWORD_FIELD

        ErrorValidator.GenericFieldEmpty,
        ErrorValidator.GenericFieldFormat,
        -> GENERIC_FIELD

        ErrorValidator.PassWordErrorCharNumber,
        ErrorValidator.PassWordErrorOneNumber,
        ErrorValidator.PassWordErrorUpperLowerCase,
        -> PASSWORD_FIELD
    }
}

/**
 * The receiver is nullable, so this can be called on a null result and returns true in that case.
 */
fun ErrorValidator?.isNull() =
    this == null
