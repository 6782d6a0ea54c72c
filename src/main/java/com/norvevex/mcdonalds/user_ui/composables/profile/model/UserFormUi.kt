/*
 * Shared contract of profile form-field states: value, optional error, required flag.
 */
package com.norvevex.mcdonalds.user_ui.composables.profile.model

interface UserFormUi {
    val value: String
    val error: String?
    val required: Boolean
}
