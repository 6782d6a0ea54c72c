package com.torravio.domain.login_register

/**
 * The sign-up form is that of the user domain: one type for both.
 */
typealias RegisterUser = com.norvevex.mcdonalds.user_domain.signin_signup.RegisterUser
