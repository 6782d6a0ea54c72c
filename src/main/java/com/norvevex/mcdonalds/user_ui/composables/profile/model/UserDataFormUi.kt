/*
 * Holds one user form field's text, optional error message and required flag, defaulting to empty,
 * no error, and not required.
 */
package com.norvevex.mcdonalds.user_ui.composables.profile.model

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class UserDataFormUi(
    override val value: String = emptyString(),
    override val error: String? = null,
    override val required: Boolean = false
): UserFormUi
