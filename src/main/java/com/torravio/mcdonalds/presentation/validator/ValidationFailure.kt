package com.torravio.mcdonalds.presentation.validator

/**
 * The closed set of validation outcomes returned by Validation. Each one is a singleton, so
 * callers can compare with "is" or map every case in an exhaustive when to a message.
 */
sealed class ValidationFailure {
    object CpfFormat : ValidationFailure()
    object CpfEmpty : ValidationFailure()
    object PasswordFormat : ValidationFailure()
    object PasswordRequired : ValidationFailure()
    object NewPasswordRequired : ValidationFailure()
    object ConfirmationPasswordRequired : ValidationFailure()
    object SuffixFormat : ValidationFailure()
    object ConfirmationPasswordMatch : ValidationFailure()
    object FirstNameRequired : ValidationFailure()
    object LastNameRequired : ValidationFailure()
    object BirthdayUnderLimit : ValidationFailure()
}
