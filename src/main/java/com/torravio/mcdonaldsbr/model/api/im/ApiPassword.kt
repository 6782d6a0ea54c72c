/*
 * Carries the old password plus the new one and its confirmation, all required.
 */
package com.torravio.mcdonaldsbr.model.api.im

data class ApiPassword constructor(
    val oldPassword: String,
    val password: String,
    val passwordConfirmation: String
)
