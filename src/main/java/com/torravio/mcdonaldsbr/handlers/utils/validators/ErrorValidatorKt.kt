/*
 * Maps each ErrorValidator value to the key of the form field it concerns. The when has no else
 * branch, so a new enum value will not compile until it gets a mapping here.
 */
package com.torravio.mcdonaldsbr.handlers.utils.validators

fun ErrorValidator.toFieldName(): String {
    return when (this) {
        ErrorValidator.EMPTY_EMAIL,
        ErrorValidator.FORMAT_MAIL -> EMAIL_FIELD

        // Every password error, including the update-password ones, returns the same "password"
        // key. For example, CONFIRMATION_PASSWORD_FORMAT maps to "password".
        ErrorValidator.EMPTY_PASSWORD,
        ErrorValidator.TOO_SHORT_PASSWORD,
        ErrorValidator.PASSWORD_CONFIRM_NOT_EQUALS,
        ErrorValidator.PASSWORD_REQUIRED,
        ErrorValidator.NEW_PASSWORD_REQUIRED,
        ErrorValidator.NEW_PASSWORD_FORMAT,
        ErrorValidator.CONFIRMATION_PASSWORD_REQUIRED,
        ErrorValidator.CONFIRMATION_PASSWORD_FORMAT -> PASSWORD_FIELD

        ErrorValidator.FIRST_NAME_FORMAT,
        ErrorValidator.FIRST_NAME_EMPTY-> FIRST_NAME_FIELD

        ErrorValidator.LAST_NAME_FORMAT,
        ErrorValidator.LAST_NAME_EMPTY -> LAST_NAME_FIELD

        // CPF and RNE errors share one "documentation" key.
        ErrorValidator.CPF_WRONG_NUMBER,
        ErrorValidator.CPF_FORMAT,
        ErrorValidator.RNE_FORMAT,
        ErrorValidator.CPF_RNE_EMPTY -> DOCUMENTATION_FIELD

        ErrorValidator.PHONE_FORMAT,
        ErrorValidator.PHONE_EMPTY -> PHONE_FIELD

        ErrorValidator.UNDER_LEGAL_AGE -> AGE_FIELD

        ErrorValidator.GENERIC_FIELD_EMPTY,
        ErrorValidator.GENERIC_FIELD_FORMAT -> GENERIC_FIELD
    }
}

/**
 * These strings are the returned keys. Changing one changes the result for every error mapped to
 * it.
 */
private const val FIRST_NAME_FIELD = "first_name"
private const val LAST_NAME_FIELD = "last_name"
private const val DOCUMENTATION_FIELD = "documentation"
private const val PHONE_FIELD = "phone"
private const val PASSWORD_FIELD = "password"
private const val EMAIL_FIELD = "email"
private const val AGE_FIELD = "age"
private const val GENERIC_FIELD = "generic"
