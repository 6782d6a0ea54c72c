/*
 * Common contract for the profile form fields: each exposes a value and an optional error message.
 */
package com.norvevex.mcdonalds.user_ui.old_ui.profile.model

sealed interface UserFormUi {
    val value: String?
    val error: String?
}
