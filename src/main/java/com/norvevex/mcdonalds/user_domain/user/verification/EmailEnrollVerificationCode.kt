/*
 * Pairs an optional email with an optional redirect string, both defaulting to null.
 */
package com.norvevex.mcdonalds.user_domain.user.verification

data class EmailEnrollVerificationCode(
    val email: String? = null,
    val redirect: String? = null,
)
