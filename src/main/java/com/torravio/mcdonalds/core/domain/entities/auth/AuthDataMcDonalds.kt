/*
 * Nullable token trio; nothing here validates or parses any field, expiry included.
 */
package com.torravio.mcdonalds.core.domain.entities.auth

data class AuthDataMcDonalds(
    val token: String?,
    val refreshToken: String?,
    val expiresIn: String?
)
