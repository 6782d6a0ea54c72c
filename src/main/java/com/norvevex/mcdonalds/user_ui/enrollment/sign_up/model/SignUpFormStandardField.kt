/*
 * Immutable state for a form field that needs nothing beyond the shared properties; listKey gets a
 * new randomId() unless a key is passed in.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model

import com.norvevex.mcdonalds.core_domain.utils.randomId

data class SignUpFormStandardField(
    override val signUpOptIn: SignUpOptIn,
    override val value: String? = null,
    override val error: String? = null,
    override val required: Boolean,
    override val listKey: String = randomId()
) : SignUpFormField
