package com.torravio.mcdonaldsbr.domain.entities.user.request

/**
 * login api use this request object
 */
data class LoginRequestIm(
    val email: String,
    val password: String,
    var multi: List<AppRequestIm> = emptyList()
)
