/*
 * Register-form checks built on the compiled, case-insensitive patterns declared here.
 * validateRegisterForm turns the email and password checks into a list of ValidationErrorRegister
 * values, while validateCpfRne returns a single error or null for a document string.
 */
package com.torravio.mcdonalds.presentation.validator.register

import arrow.core.None
import arrow.core.Option
import arrow.core.some
import java.util.regex.Pattern

val VALID_EMAIL_REGEX = Pattern.compile(
    "^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}\$",
    Pattern.CASE_INSENSITIVE
)

val VALID_CPF_REGEX = Pattern.compile(
    "^(\\d{3}\\.\\d{3}\\.\\d{3}-\\d{2})$",
    Pattern.CASE_INSENSITIVE
)

val VALID_RNE_REGEX = Pattern.compile(
    "^([a-zA-Z{1}]+\\d{6}-[a-zA-Z{1}])$",
    Pattern.CASE_INSENSITIVE
)

/**
 * The dots in the CPF branch are escaped, so this pattern accepts only dots there, like
 * VALID_CPF_REGEX.
 */
val VALID_CPF_RNE_REGEX = Pattern.compile(
    "^(\\d{3}\\.\\d{3}\\.\\d{3}-\\d{2})$|(^([a-zA-Z]+\\d{6}-[a-zA-Z])$)",
    Pattern.CASE_INSENSITIVE
)

/**
 * Both checks always run, so the result holds zero, one or two errors, in email-then-password
 * order.
 */
fun validateRegisterForm(
    email: String,
    password: String,
    confirmPassword: String
): List<ValidationErrorRegister> {


    val errors = mutableListOf<ValidationErrorRegister>()

    if (validateEmail(email).nonEmpty()) errors.add(ValidationErrorRegister.InvalidEmail)
    if (validatePasswordAreEquals(password, confirmPassword).nonEmpty()) {
        errors.add(ValidationErrorRegister.InvalidMatchesPassword)
    }

    return errors
}

private fun validateEmail(email: String): Option<ValidationErrorRegister> {
    return when {
        !matchEmailRegex(email) -> {
            ValidationErrorRegister.InvalidEmail.some()
        }
        else -> None
    }
}

private fun matchEmailRegex(email: String): Boolean = VALID_EMAIL_REGEX.matcher(email).find()

private fun validatePasswordAreEquals(
    password: String,
    confirmPassword: String
): Option<ValidationErrorRegister> {
    return when {
        !matchPasswordRegex(password, confirmPassword) -> ValidationErrorRegister.InvalidMatchesPassword.some()
        else -> None
    }
}

/**
 * Compares by plain string equality with no pattern applied, so two empty strings count as
 * matching.
 */
fun matchPasswordRegex(password: String, confirmPassword: String) = password == confirmPassword

fun validateCpfRne(
    document: String
): ValidationErrorRegister? =
    when {
        // Blank input is reported first, so document[0] below never indexes an empty string. A
        // leading letter picks the RNE branch and anything else picks the CPF branch.
        document.isBlank() -> {
            ValidationErrorRegister.EmptyCpfRne
        }
        document[0].isLetter() -> {
            if (matchRneRegex(document)) {
                null
            } else {
                ValidationErrorRegister.InvalidRne
            }
        }
        else -> {
            when {
                matchCpfRegex(document) -> {
                    null
                }
                else -> ValidationErrorRegister.InvalidCpf
            }
        }
    }

private fun matchRneRegex(rne: String) = VALID_CPF_RNE_REGEX.matcher(rne).find()
private fun matchCpfRegex(rne: String) = VALID_CPF_RNE_REGEX.matcher(rne).find()
