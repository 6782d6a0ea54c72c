/*
 * These extensions on field lists check the sign-up form state and rewrite field errors.
 * checkFieldsValidated combines three private checks: required values are filled, the password
 * errorList is empty and the birth date has no error. Required opt-in checkboxes are checked
 * separately. removeErrors and setSignUpErrors work on a copy and leave the receiver alone. They
 * return a list in which the email and password fields are replaced, matched by their opt-in name,
 * with copies whose error is cleared or set from a validator message.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.sign_up

import com.norvevex.mcdonalds.core_domain.domain.extensions.orTrue
import com.norvevex.mcdonalds.core_domain.domain.extensions.replaceByKey
import com.norvevex.mcdonalds.core_domain.utils.isNull
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpCheckOptInField
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpFormDateField
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpFormField
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpFormPasswordField
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpFormStandardField
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpOptIn
import com.norvevex.mcdonalds.user_ui.extensions.getErrorMessage

/**
 * A password field counts as filled only when every entry in passwordValue is non-blank, whether
 * or not the field is required. Other fields are checked for a non-empty value only when required.
 * Otherwise they yield null before orTrue.
 */
private fun List<SignUpFormField>.checkIfFieldsAreFilled(): Boolean = all { signUpFormField ->
    when (signUpFormField.signUpOptIn) {
        SignUpOptIn.Password -> {
            (signUpFormField as? SignUpFormPasswordField)
                ?.passwordValue
                ?.all { passwordValue -> passwordValue.value.isNotBlank() }
        }
        else -> (!signUpFormField.value.isNullOrEmpty()).takeIf { signUpFormField.required }
    }.orTrue()
}

/**
 * All three checks run before their results are combined, so none of them is skipped when an
 * earlier one fails.
 */
internal fun List<SignUpFormField>.checkFieldsValidated(): Boolean {
    val fieldsAreFilled = checkIfFieldsAreFilled()
    val hasPasswordValidated = checkIfHasPasswordValidated()
    val hasBirthDayValidated = checkIfHasBirthDayValidated()
    return fieldsAreFilled && hasPasswordValidated && hasBirthDayValidated
}

/**
 * Only the first BirthDate field is read. When it is missing or is not a SignUpFormDateField, the
 * safe call yields null before isNull is applied.
 */
private fun List<SignUpFormField>.checkIfHasBirthDayValidated(): Boolean = firstOrNull { signUpFormField ->
    signUpFormField.signUpOptIn == SignUpOptIn.BirthDate
}.let { it as? SignUpFormDateField }?.error.isNull().orTrue()

/**
 * A form with no Password field, or one whose errorList is null, reaches orTrue with null instead
 * of failing.
 */
private fun List<SignUpFormField>.checkIfHasPasswordValidated(): Boolean = firstOrNull { signUpFormField ->
    signUpFormField.signUpOptIn == SignUpOptIn.Password
}.let { it as? SignUpFormPasswordField }
    ?.errorList
    ?.isEmpty()
    .orTrue()

/**
 * Only required checkboxes must hold true, and optional ones yield null. An empty list passes,
 * because all returns true for it.
 */
internal fun List<SignUpCheckOptInField>.checkIfHasRequiredChecksMarked(): Boolean = all { signUpCheckOptInField ->
    signUpCheckOptInField.value.takeIf { signUpCheckOptInField.required }.orTrue()
}

internal fun List<SignUpFormField>.removeErrors(): List<SignUpFormField> {
    val mutableFields = toMutableList()
    // Only Email standard fields and Password password fields are cleared. Any other field, or a
    // field whose class does not match its opt-in, keeps its error.
    mutableFields.forEach { signUpFormField ->
        when (signUpFormField.signUpOptIn) {
            SignUpOptIn.Email -> (signUpFormField as? SignUpFormStandardField)?.copy(
                error = null
            )

            SignUpOptIn.Password -> (signUpFormField as? SignUpFormPasswordField)?.copy(
                error = null
            )

            else -> null
        }?.let { newSignUpField ->
            //si el item no es nulo lo cambiamos por uno nuevo sin error
            mutableFields.replaceByKey(
                keySelector = { field -> field.signUpOptIn.name },
                key = newSignUpField.signUpOptIn.name,
                newItem = newSignUpField
            )
        }
    }
    return mutableFields
}

internal fun List<SignUpFormField>.setSignUpErrors(
    errorList: List<ErrorValidator>,
    stringsProvider: StringsProvider
): List<SignUpFormField> {
    val mutableFields = toMutableList()
    // Fields are looked up in the receiver, not in mutableFields, so each error starts from the
    // original field. Validators other than FormatMail and PasswordConfirmNotEquals are ignored.
    // For example, [FormatMail] on a form with an Email field replaces that field with a copy
    // whose error is the getErrorMessage text.
    errorList.forEach { errorValidator ->
        when (errorValidator) {
            ErrorValidator.FormatMail -> {
                filterIsInstance<SignUpFormStandardField>()
                    .firstOrNull { signUpFormStandardField -> signUpFormStandardField.signUpOptIn == SignUpOptIn.Email }
                    ?.let { signUpFormStandardField ->
                        //si el item no es nulo lo modificamos con un error
                        signUpFormStandardField.copy(
                            error = errorValidator.getErrorMessage(stringsProvider = stringsProvider)
                        )
                    }
            }

            ErrorValidator.PasswordConfirmNotEquals -> {
                filterIsInstance<SignUpFormPasswordField>()
                    .firstOrNull { signUpFormStandardField -> signUpFormStandardField.signUpOptIn == SignUpOptIn.Password }
                    ?.let { signUpFormPasswordField ->
                        //si el item no es nulo lo modificamos con un error
                        signUpFormPasswordField.copy(
                            error = errorValidator.getErrorMessage(stringsProvider = stringsProvider)
                        )
                    }
            }

            else -> null
        }?.let { newSignUpField ->
            //si el item no es nulo lo cambiamos por uno nuevo con un error seteado
            mutableFields.replaceByKey(
                keySelector = { field -> field.signUpOptIn.name },
                key = newSignUpField.signUpOptIn.name,
                newItem = newSignUpField
            )
        }
    }
    return mutableFields
}
