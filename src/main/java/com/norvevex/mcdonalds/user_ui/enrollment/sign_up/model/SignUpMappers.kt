/*
 * Builds the sign-up form configuration from the app Configuration and reads it back into a
 * SignUpForm. buildSignUpConfiguration always adds an email field first. It adds a password field
 * only when the data type matches DATABASE. It then walks the configured sign-up field codes in
 * order, turning TermsAndConditions and EmailMarketing into checkbox opt-ins and BirthDate into a
 * date field, each only when a dynamic field with that code exists. toSignUpForm later searches
 * these lists by field class and opt-in tag, so the tags set here are what it looks for.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model

import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_domain.app_config.DynamicFieldCode
import com.norvevex.mcdonalds.core_domain.domain.extensions.doIfTrue
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.isNotZero
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.login.DataType

/**
 * file with function to build the main forms configuration of the sign up
 */

fun Configuration.buildSignUpConfiguration(
    dataType: DataType,
    email: String = emptyString()
): SignUpConfiguration {

    // Form inputs in display order: email first, then password when present, then configured
    // fields in the order their codes are listed.
    val singUpListFields = mutableListOf<SignUpFormField>()
    // Checkbox opt-ins are kept apart from the form inputs and end up in a separate list of the
    // result.
    val checkOptInFields = mutableListOf<SignUpCheckOptInField>()

    // Null when enrollment or its sign-up field list is absent; the loop below is then skipped and
    // only email, plus password if it applies, is produced.
    val fields = this.enrollment?.signUpFields?.singUpFields
    singUpListFields.add(
        SignUpFormStandardField(
            signUpOptIn = SignUpOptIn.Email,
            value = email,
            required = true,
        )
    )

    // The password field is only needed for database-backed sign up
    (dataType.type == DataType.DATABASE.type).doIfTrue {
        singUpListFields.add(
            SignUpFormPasswordField(
                signUpOptIn = SignUpOptIn.Password,
                required = true,
            )
        )
    }

    // A code listed twice adds its field twice, and a code with no matching dynamic field adds
    // nothing.
    fields?.forEach { field ->
        when (field) {
            DynamicFieldCode.TermsAndConditions -> {
                // Only the first dynamic field with this code is used, and its required flag and
                // default checked state go through orFalse when unset.
                this.dynamicFields.firstOrNull { it.code == DynamicFieldCode.TermsAndConditions }?.let { dynamicField ->
                    checkOptInFields.add(
                        SignUpCheckOptInField(
                            checkName = SignUpCheckOptIn.PolicyTerms,
                            required = dynamicField.required.orFalse(),
                            value = dynamicField.defaultValue.orFalse()
                        )
                    )
                }
            }

            DynamicFieldCode.EmailMarketing -> {
                // Same lookup as the terms checkbox, tagged as Marketing instead.
                this.dynamicFields.firstOrNull { it.code == DynamicFieldCode.EmailMarketing }
                    ?.let { dynamicField ->
                        checkOptInFields.add(
                            SignUpCheckOptInField(
                                checkName = SignUpCheckOptIn.Marketing,
                                required = dynamicField.required.orFalse(),
                                value = dynamicField.defaultValue.orFalse()
                            )
                        )
                    }
            }

            DynamicFieldCode.BirthDate -> {
                // The dynamic field's min becomes the minimum age; for example, a min of 18 gives
                // minAge 18 with validateMinAge true, while a min of 0 turns the age check off.
                this.dynamicFields.firstOrNull { it.code == DynamicFieldCode.BirthDate }?.let { dynamicField ->
                    singUpListFields.add(
                        SignUpFormDateField(
                            signUpOptIn = SignUpOptIn.BirthDate,
                            required = dynamicField.required.orFalse(),
                            minAge = dynamicField.min.orZero(),
                            validateMinAge = dynamicField.min.isNotZero(),
                        )
                    )
                }
            }

            else -> {
            }
        }
    }

    // toList copies the builders into read-only lists for the returned configuration.
    return SignUpConfiguration(
        signUpFormFields = singUpListFields.toList(),
        signUpCheckOptInField = checkOptInFields.toList()
    )
}

fun SignUpConfiguration.toSignUpForm(
    signUpType: DataType,
    country: String
): SignUpForm {
    // Each value is found by filtering fields by class and then by opt-in tag. A missing field
    // gives an empty string or, for checkboxes, goes through orFalse, so a configuration without a
    // password field yields empty password and confirmPass.
    return SignUpForm(
        email = this.signUpFormFields.filterIsInstance<SignUpFormStandardField>()
            .firstOrNull { it.signUpOptIn == SignUpOptIn.Email }?.value.orEmpty(),
        password = this.signUpFormFields.filterIsInstance<SignUpFormPasswordField>()
            .firstOrNull { it.signUpOptIn == SignUpOptIn.Password }?.passwordValue?.get(
                PasswordFields.Password
            ).orEmpty(),
        confirmPass = this.signUpFormFields.filterIsInstance<SignUpFormPasswordField>()
            .firstOrNull { it.signUpOptIn == SignUpOptIn.Password }?.passwordValue?.get(
                PasswordFields.ConfirmPassword
            ).orEmpty(),
        birthday = this.signUpFormFields.filterIsInstance<SignUpFormDateField>()
            .firstOrNull { it.signUpOptIn == SignUpOptIn.BirthDate }?.value.orEmpty(),
        country = country,
        signUpType = signUpType,
        termsConditionOptInCheck = this.signUpCheckOptInField.firstOrNull { it.checkName == SignUpCheckOptIn.PolicyTerms }?.value.orFalse(),
        emailNotificationOptInCheck = this.signUpCheckOptInField.firstOrNull { it.checkName == SignUpCheckOptIn.Marketing }?.value.orFalse()
    )
}
