/*
 * Groups the current password with the new password and its confirmation, all three required.
 */
package com.norvevex.mcdonalds.user_ui.api_model.im

data class ApiPassword(
    val oldPassword: String,
    val password: String,
    val passwordConfirmation: String
)
