/*
 * Pairs a type string with an integrationIMID value defaulting to emptyString().
 */
package com.norvevex.mcdonalds.user_ui.old_ui.profile.model

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator

data class UserDataPasswordFormUi(
    override val value: String = emptyString(),
    override val error: String? = null,
    val errorList: List<ErrorValidator> = listOf(
        ErrorValidator.PassWordErrorCharNumber,
        ErrorValidator.PassWordErrorUpperLowerCase,
        ErrorValidator.PassWordErrorOneNumber
    )
) : UserFormUi
