/*
 * Login credentials plus a reassignable list of app entries, empty by default.
 */
package com.torravio.mcdonalds.domain.entities.user.request

data class LoginRequestIm(
    val email: String,
    val password: String,
    var multi: List<AppRequestIm> = emptyList()
)
