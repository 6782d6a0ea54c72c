/*
 * Client credentials and an app value, each null when omitted.
 */
package com.torravio.mcdonalds.domain.entities.auth

data class AuthDataIM(
    val clientId: String? = null,
    val clientSecret: String? = null,
    val app: String? = null,
)
