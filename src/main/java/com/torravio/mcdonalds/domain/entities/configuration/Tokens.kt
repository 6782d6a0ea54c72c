/*
 * Groups seven nullable, mutable token, secret and cookie header strings into one data class, each
 * null until set.
 */
package com.torravio.mcdonalds.domain.entities.configuration

data class Tokens(
    var mcDeliveryClientToken: String? = null,
    var privilegeToken: String? = null,
    var alwaysOnSecret: String? = null,
    var cookieHeaders: String? = null,
    var customerAccessTokenMcDonalds: String? = null,
    var mcDonaldsClientToken: String? = null,
    var customerAccessTokenMcDelivery: String? = null
)
