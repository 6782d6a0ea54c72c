/*
 * Request body carrying only the email for password recovery.
 */
package com.torravio.mcdonaldsbr.data.api.entities.request

data class ApiRecoveryPasswordRequest(
    val email: String
)
