/*
 * Bundles a client id, client secret and app name into one immutable value.
 */
package com.norvevex.mcdonalds.user_usecases.auth

data class AuthDataConfig(
    val clientId: String,
    val clientSecret: String,
    val appName: String
)
