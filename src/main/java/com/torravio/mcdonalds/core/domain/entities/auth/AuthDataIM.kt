/*
 * Every field defaults to null, so AuthDataIM() builds an all-empty instance.
 */
package com.torravio.mcdonalds.core.domain.entities.auth

data class AuthDataIM(
    val clientId: String? = null,
    val clientSecret: String? = null,
    val app: String? = null
)
