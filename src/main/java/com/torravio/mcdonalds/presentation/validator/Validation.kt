/*
 * Form validators that each return the first ValidationFailure found, or null when the input
 * passes. Document checks branch on country, and the password-change check runs its steps in a
 * fixed order so only one message is reported.
 */
package com.torravio.mcdonalds.presentation.validator

import com.torravio.mcdonalds.core.domain.data.CPF
import com.torravio.mcdonalds.presentation.validator.register.ValidationErrorRegister
import com.torravio.mcdonalds.presentation.validator.register.validateCpfRne
import java.util.Calendar
import java.util.regex.Pattern

open class Validation {
    /**
     * A password must contain a digit, a letter and a character that is neither a word character
     * nor whitespace, have no whitespace, and be at least 8 characters long. "Abcdef1!" passes,
     * while "Abcdefg1" fails because it has no symbol.
     */
    private val passwordPattern = Pattern.compile(
        "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*?[^\\w\\s])(?=\\S+$).{8,}$",
        Pattern.CASE_INSENSITIVE
    )

    /**
     * A null document is not checked at all. "BR" uses the combined CPF/RNE rules, and any other
     * country uses that country's regex.
     */
    fun validateCpf(cpf: String?, countryName: String): ValidationFailure? {
        return when {
            cpf == null -> null
            countryName == "BR" -> validateBrasilCpfRne(cpf)
            else -> validateDocument(cpf, countryName)
        }
    }

    private fun validateDocument(cpf: String, countryName: String): ValidationFailure? {
        return when {
            !CPF.getCPFRegex(countryName).matches(cpf) -> ValidationFailure.CpfFormat
            else -> null
        }
    }

    private fun validateBrasilCpfRne(cpf: String): ValidationFailure? {
        // Both invalid-RNE and invalid-CPF results map to the same format failure. Any result not
        // listed counts as valid.
        return when (validateCpfRne(cpf)) {
            ValidationErrorRegister.InvalidRne ->
                ValidationFailure.CpfFormat
            ValidationErrorRegister.InvalidCpf ->
                ValidationFailure.CpfFormat
            ValidationErrorRegister.EmptyCpfRne ->
                ValidationFailure.CpfEmpty
            else -> null
        }
    }

    fun validateSuffix(suffix: String?): ValidationFailure? {
        return when {
            // A null suffix passes, and 20 characters is still allowed.
            suffix != null && suffix.length > 20 -> ValidationFailure.SuffixFormat
            else -> null
        }
    }

    /**
     * The checks run in order: old password present, new password, confirmation password, and then
     * equality. A missing new or confirmation password gets its own required message, while format
     * failures pass through unchanged.
     */
    fun validatePasswordChange(oldPassword: String?, newPassword: String?, confirmationPassword: String?) : ValidationFailure? {
        return if(oldPassword.isNullOrEmpty()){
            ValidationFailure.PasswordRequired
        }else{
            validatePassword(newPassword)?.let { failure ->
                if(failure is ValidationFailure.PasswordRequired){
                    ValidationFailure.NewPasswordRequired
                }else {
                    failure
                }
            } ?: validatePassword(confirmationPassword)?.let { failure ->
                if(failure is ValidationFailure.PasswordRequired){
                    ValidationFailure.ConfirmationPasswordRequired
                }else {
                    failure
                }
            } ?: if (newPassword != confirmationPassword) ValidationFailure.ConfirmationPasswordMatch else null
        }
    }

    private fun validatePassword(password: String?): ValidationFailure? {
        return when {
            password.isNullOrEmpty() -> ValidationFailure.PasswordRequired
            !passwordPattern.matcher(password).matches() -> ValidationFailure.PasswordFormat
            else -> null
        }
    }

    fun validateFirstName(firstName: String?): ValidationFailure? {
        return when {
            firstName.isNullOrEmpty() -> ValidationFailure.FirstNameRequired
            else -> null
        }
    }

    fun validateLastName(lastName: String?): ValidationFailure? {
        return when {
            lastName.isNullOrEmpty() -> ValidationFailure.LastNameRequired
            else -> null
        }
    }

    /**
     * The comparison uses full timestamps. A birthday exactly twelve years ago at 00:00 is not
     * after "now minus twelve years" later that day, so it passes.
     */
    fun validateAgeUnderLimit(birthday: Calendar): ValidationFailure? {
        val twelveYearsAgoCalendar = Calendar.getInstance()
        twelveYearsAgoCalendar.add(Calendar.YEAR, -12)
        return when {
            birthday.after(twelveYearsAgoCalendar) -> ValidationFailure.BirthdayUnderLimit
            else -> null
        }
    }
}
