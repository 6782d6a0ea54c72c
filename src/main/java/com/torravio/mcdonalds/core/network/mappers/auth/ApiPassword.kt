/*
 * Carries the old password, the new password and its confirmation as one value.
 */
package com.torravio.mcdonalds.core.network.mappers.auth

data class ApiPassword(
    val oldPassword: String,
    val password: String,
    val passwordConfirmation: String
)
