/*
 * Mutable holder for seven optional token, secret and cookie-header strings.
 */
package com.torravio.mcdonalds.core.domain.entities.configuration

/**
 * Every field defaults to null, so Tokens() starts empty and callers fill in any subset.
 */
data class Tokens(
    var mcDeliveryClientToken: String? = null,
    var privilegeToken: String? = null,
    var alwaysOnSecret: String? = null,
    var cookieHeaders: String? = null,
    var customerAccessTokenMcDonalds: String? = null,
    var mcDonaldsClientToken: String? = null,
    var customerAccessTokenMcDelivery: String? = null,
)
