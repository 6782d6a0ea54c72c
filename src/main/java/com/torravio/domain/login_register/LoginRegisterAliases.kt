package com.torravio.domain.login_register

/**
 * These sign-in and sign-up models are those of the user domain: one type for each.
 */
typealias HiddenCustomerIm = com.norvevex.mcdonalds.user_domain.signin_signup.HiddenCustomerIm

typealias HiddenRecoveryPassDataIm = com.norvevex.mcdonalds.user_domain.signin_signup.HiddenRecoveryPassDataIm
