package com.torravio.mcdonaldsbr.model.api.im

/**
 * The login body of the identity manager's /login/multi: the email as login, the password and one
 * client token for each app.
 */
data class ApiLoginIm(
    val login: String,
    val password: String,
    val appsLogin: List<ApiAppLoginIm>
)
