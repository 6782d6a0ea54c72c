package com.torravio.mcdonalds.presentation.validator.login

import com.torravio.mcdonalds.presentation.entities.PresentationLoginIM
import com.torravio.mcdonalds.presentation.validator.ErrorValidator
import com.torravio.mcdonalds.presentation.validator.Validator
import com.torravio.mcdonalds.presentation.validator.register.VALID_EMAIL_REGEX
import javax.inject.Inject

/** Shortest password the login form accepts; the same 8 characters the password pattern asks. */
const val MIN_PASSWORD_LENGTH = 8

/**
 * Checks the login form: an e-mail is required and must look like one, a password is required and
 * must not be shorter than MIN_PASSWORD_LENGTH. An empty list means the form can be sent.
 */
class LoginValidator @Inject constructor() : Validator<PresentationLoginIM> {

    override fun validate(value: PresentationLoginIM): List<ErrorValidator> {
        val errors = validateEmail(value.email).toMutableList()
        when {
            value.password.isEmpty() -> errors.add(ErrorValidator.EMPTY_PASSWORD)
            value.password.length < MIN_PASSWORD_LENGTH -> errors.add(ErrorValidator.TOO_SHORT_PASSWORD)
        }
        return errors
    }
}

/** The e-mail rules shared by the login and the password-recovery forms. */
internal fun validateEmail(email: String): List<ErrorValidator> = when {
    email.isEmpty() -> listOf(ErrorValidator.EMPTY_EMAIL)
    !VALID_EMAIL_REGEX.matcher(email).find() -> listOf(ErrorValidator.FORMAT_MAIL)
    else -> emptyList()
}
