/*
 * Collects profile-form failures from the checks inherited from Validation into one list. Each
 * check yields a nullable failure, and nulls are dropped before returning, so an empty list means
 * every applied check passed.
 */
package com.torravio.mcdonalds.presentation.validator.profile

import com.torravio.mcdonalds.core.domain.entities.user.User
import com.torravio.mcdonalds.presentation.validator.Validation
import com.torravio.mcdonalds.presentation.validator.ValidationFailure
import java.util.Calendar
import javax.inject.Inject

class ProfileValidation @Inject constructor(
) : Validation() {

    fun validateProfile(
        user: User
    ): List<ValidationFailure> {
        val errors = mutableListOf<ValidationFailure?>()

        errors.add(
            validateCpf(
                cpf = user.cpf,
                countryName = user.country
            )
        )

        // The suffix is checked only when present, so a null suffix adds nothing.
        user.phoneNumberSuffix?.let {
            errors.add(validateSuffix(it))
        }

        // The password-change check runs if any one of the three fields is non-empty, so filling
        // in only the confirmation still triggers it.
        if (
            !user.oldPassword.isNullOrEmpty()
            || !user.newPassword.isNullOrEmpty()
            || !user.confirmPassword.isNullOrEmpty()
        ) {
            errors.add(
                validatePasswordChange(
                    oldPassword = user.oldPassword,
                    newPassword = user.newPassword,
                    confirmationPassword = user.confirmPassword
                )
            )
        }

        errors.add(validateFirstName(user.firstname))
        errors.add(validateLastName(user.lastname))

        return errors.filterNotNull()
    }

    fun validateAge(birthday: Calendar): ValidationFailure? {
        return validateAgeUnderLimit(birthday = birthday)
    }
}
