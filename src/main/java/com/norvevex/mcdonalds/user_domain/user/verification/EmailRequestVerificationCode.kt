/*
 * Has the same fields as EmailCheckVerificationCode minus code; all three are nullable and default
 * to null.
 */
package com.norvevex.mcdonalds.user_domain.user.verification

data class EmailRequestVerificationCode(
    val deviceIdentifier: String? = null,
    val email: String? = null,
    val origin: String? = null,
)
