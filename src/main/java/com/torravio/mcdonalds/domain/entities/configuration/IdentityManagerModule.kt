/*
 * Identity module settings; each field is nullable yet defaults to an empty string.
 */
package com.torravio.mcdonalds.domain.entities.configuration

class IdentityManagerModule(
    var url: String? = "",
    var clientId: String? = "",
    var clientSecret: String? = "",
    var appName: String? = "",
    var landing: String? = "",
    var callback: String? = "",
)
