/*
 * Carries the old password plus the new password and its confirmation.
 */
package com.torravio.mcdonaldsbr.data.api.mappers.auth

data class ApiPassword(
    val oldPassword: String,
    val password: String,
    val passwordConfirmation: String
)
