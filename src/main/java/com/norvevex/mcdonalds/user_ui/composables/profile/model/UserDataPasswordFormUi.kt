/*
 * Holds a password field's text, optional error and required flag, as the other user form models
 * do, plus a list of password validator errors.
 */
package com.norvevex.mcdonalds.user_ui.composables.profile.model

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator

data class UserDataPasswordFormUi(
    override val value: String = emptyString(),
    override val error: String? = null,
    override val required: Boolean = false,
    val errorList: List<ErrorValidator> = listOf(
        ErrorValidator.PassWordErrorCharNumber,
        ErrorValidator.PassWordErrorUpperLowerCase,
        ErrorValidator.PassWordErrorOneNumber
    )
): UserFormUi
