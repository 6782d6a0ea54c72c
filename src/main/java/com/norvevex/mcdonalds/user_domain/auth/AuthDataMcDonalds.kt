/*
 * Mirrors AuthData's fields as a separate, non-interchangeable type.
 */
package com.norvevex.mcdonalds.user_domain.auth

data class AuthDataMcDonalds(
    val token: String?,
    val refreshToken: String?,
    val expiresIn: String?
)
