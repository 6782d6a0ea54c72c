/*
 * Same token trio shape, but data-class equality never matches other types.
 */
package com.torravio.mcdonalds.core.domain.entities.auth

data class AuthDataDelivery(
    val token: String?,
    val refreshToken: String?,
    val expiresIn: String?
)
