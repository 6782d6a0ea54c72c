/*
 * Checks a registration password by starting with every rule marked as failed and removing each
 * rule it passes.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register

private const val MIN_PASSWORD_LENGTH = 8
private const val MAX_PASSWORD_LENGTH = 12

fun getPassWordErrorList(): List<PasswordError> =
    listOf(
        PasswordError.CHAR_NUMBERS,
        PasswordError.UPPER_LOWER_CASE,
        PasswordError.ONE_NUMBER
    )

/**
 * Returns the rules still failed, in declaration order; an empty list means the password is valid,
 * and an empty password fails all three.
 */
fun checkIfPasswordIsValid(password: String): List<PasswordError> {
    val errorList = getPassWordErrorList().toMutableList()

    if (password.length in MIN_PASSWORD_LENGTH..MAX_PASSWORD_LENGTH){
        errorList.remove(PasswordError.CHAR_NUMBERS)
    }
    if (password.matches(LOWERCASE_REGEX) && password.matches(UPPERCASE_REGEX)){
        errorList.remove(PasswordError.UPPER_LOWER_CASE)
    }
    // ONE_NUMBER is removed only when a digit and one of the listed special characters both
    // appear, so "Abcdefg1" returns [ONE_NUMBER].
    if (password.matches(DIGIT_REGEX) && password.matches(SPECIAL_CHAR_REGEX)){
        errorList.remove(PasswordError.ONE_NUMBER)
    }
    return errorList
}

private val LOWERCASE_REGEX = Regex(".*[a-z].*")
private val UPPERCASE_REGEX = Regex(".*[A-Z].*")
private val DIGIT_REGEX = Regex(".*\\d.*")
private val SPECIAL_CHAR_REGEX = Regex(".*[\\\\¡!@#$%&*();._+=|<>¿?/{}\\[\\]~-].*")
