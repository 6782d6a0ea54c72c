/*
 * Authentication tokens; each field may be null, and expiry is kept as a string.
 */
package com.torravio.mcdonalds.domain.entities.auth

data class AuthData(
    val token: String?,
    val refreshToken: String?,
    val expiresIn: String?
)
