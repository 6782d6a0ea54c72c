/*
 * Implements UserFormUi with a value defaulting to emptyString() and an error defaulting to null.
 */
package com.norvevex.mcdonalds.user_ui.old_ui.profile.model

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class UserDataFormUi(
    override val value: String = emptyString(),
    override val error: String? = null,
) : UserFormUi
