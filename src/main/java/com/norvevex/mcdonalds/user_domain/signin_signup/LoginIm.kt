package com.norvevex.mcdonalds.user_domain.signin_signup

/**
 * The credentials of an e-mail login: the app's one class for them stands in com.torravio.domain.
 */
typealias LoginIm = com.torravio.domain.login_register.LoginIm
