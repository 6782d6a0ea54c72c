/*
 * Mutable holder of cookie headers and customer/client tokens, each with an ecommerce variant.
 */
package com.norvevex.mcdonalds.user_domain.auth

data class Tokens(
    var id: Int? = null,
    var cookieHeaders: String? = null,
    var customerToken: String? = null,
    var customerEcommerceToken: String? = null,
    var clientToken: String? = null,
    var clientEcommerceToken: String? = null
)
