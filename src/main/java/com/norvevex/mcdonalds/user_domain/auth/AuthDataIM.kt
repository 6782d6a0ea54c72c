/*
 * Client credentials plus app value; each defaults to null when omitted.
 */
package com.norvevex.mcdonalds.user_domain.auth

data class AuthDataIM(
    val clientId: String? = null,
    val clientSecret: String? = null,
    val app: String? = null,
)
