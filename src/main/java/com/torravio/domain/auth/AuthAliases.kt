package com.torravio.domain.auth

/**
 * The authentication models of this package are those of the user domain: one type for each.
 */
typealias Tokens = com.norvevex.mcdonalds.user_domain.auth.Tokens

typealias AuthData = com.norvevex.mcdonalds.user_domain.auth.AuthData

typealias AuthDataIM = com.norvevex.mcdonalds.user_domain.auth.AuthDataIM

typealias ApplicationAuthData = com.norvevex.mcdonalds.user_domain.auth.ApplicationAuthData
