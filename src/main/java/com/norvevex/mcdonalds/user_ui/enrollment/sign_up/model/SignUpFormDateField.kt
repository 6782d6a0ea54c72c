/*
 * Immutable state for a date entry in the sign-up form, with an optional minimum age and a flag
 * for checking it.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model

import com.norvevex.mcdonalds.core_domain.utils.randomId

data class SignUpFormDateField(
    override val signUpOptIn: SignUpOptIn,
    override val value: String? = null,
    override val error: String? = null,
    val minAge: Int = 0,
    override val required: Boolean,
    val validateMinAge: Boolean = false,
    override val listKey: String = randomId()
) : SignUpFormField
