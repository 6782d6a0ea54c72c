package com.torravio.domain.login_register

/**
 * The credentials of an e-mail login to the identity manager.
 */
data class LoginIm(val email: String, val password: String)
