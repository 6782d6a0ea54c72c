/*
 * Token, refresh token and expiry, all nullable plain strings, expiry unparsed.
 */
package com.torravio.mcdonalds.core.domain.entities.auth

data class AuthData(
    val token: String?,
    val refreshToken: String?,
    val expiresIn: String?
)
