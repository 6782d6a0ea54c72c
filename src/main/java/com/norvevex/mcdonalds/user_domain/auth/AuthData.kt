/*
 * Nullable token, refresh token and expiry, all kept as strings.
 */
package com.norvevex.mcdonalds.user_domain.auth

data class AuthData(
    val token: String?,
    val refreshToken: String?,
    val expiresIn: String?
)
