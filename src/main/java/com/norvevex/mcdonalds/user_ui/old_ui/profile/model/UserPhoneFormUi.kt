/*
 * Holds a phone field's state: the number, optional error, its input mask and prefix, and flags
 * for verification status and requirement.
 */
package com.norvevex.mcdonalds.user_ui.old_ui.profile.model

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class UserPhoneFormUi(
    override val value: String = emptyString(),
    override val error: String? = null,
    val mask: String = emptyString(),
    val prefix: String = emptyString(),
    val phoneIsVerified: Boolean = false,
    val phoneVerificationRequired: Boolean = false,
) : UserFormUi
