/*
 * Carries a verification code, the only required field; deviceIdentifier, email and origin default
 * to null.
 */
package com.norvevex.mcdonalds.user_domain.user.verification

data class EmailCheckVerificationCode(
    val deviceIdentifier: String? = null,
    val email: String? = null,
    val code: String,
    val origin: String? = null,
)
