/*
 * Immutable state of a phone form field, adding a mask, a prefix and two verification flags to the
 * shared properties.
 */
package com.norvevex.mcdonalds.user_ui.composables.profile.model

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class UserPhoneFormUi(
    override val value: String = emptyString(),
    override val error: String? = null,
    override val required: Boolean = false,

    val mask: String = emptyString(),
    val prefix: String = emptyString(),
    val phoneIsVerified: Boolean = false,
    val phoneVerificationRequired: Boolean = false,
): UserFormUi
