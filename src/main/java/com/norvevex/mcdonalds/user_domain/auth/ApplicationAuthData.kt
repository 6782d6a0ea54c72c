/*
 * Pairs two same-shaped token bundles: general auth and ecommerce.
 */
package com.norvevex.mcdonalds.user_domain.auth

data class ApplicationAuthData(
    val authDataMcDonalds: AuthDataMcDonalds,
    val ecommerceDataMcDonalds: AuthDataMcDonalds
)
