/*
 * Immutable state of an opt-in check field; besides the shared properties it carries a checked
 * flag, false by default.
 */
package com.norvevex.mcdonalds.user_ui.composables.profile.model

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class UserOptInCheckFormUi(
    override val value: String = emptyString(),
    override val error: String? = null,
    override val required: Boolean = false,

    val checked: Boolean = false
): UserFormUi
