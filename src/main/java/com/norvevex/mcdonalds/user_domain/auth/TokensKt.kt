/*
 * Builds a Bearer authorization value from the customer ecommerce token.
 */
@file:JvmName("TokensKt")

package com.norvevex.mcdonalds.user_domain.auth

/**
 * String templates print null as text, so a null token gives "Bearer null".
 */
fun Tokens.getEcommerceTokenHeader() = "Bearer $customerEcommerceToken"
