/*
 * Immutable state for a password entry in the sign-up form, holding the password and its
 * confirmation as separate map entries beside the shared value and error.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.utils.randomId
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator

data class SignUpFormPasswordField(
    override val signUpOptIn: SignUpOptIn,
    override val value: String? = null,
    override val error: String? = null,
    val errorList: List<ErrorValidator> = listOf(
        ErrorValidator.PassWordErrorCharNumber,
        ErrorValidator.PassWordErrorUpperLowerCase,
        ErrorValidator.PassWordErrorOneNumber
    ),
    override val required: Boolean,
    val passwordValue: Map<PasswordFields, String> = mapOf(
        PasswordFields.Password to emptyString(),
        PasswordFields.ConfirmPassword to emptyString()),
    override val listKey: String = randomId()
) : SignUpFormField
