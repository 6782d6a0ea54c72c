/*
 * Groups customer details as nullable mutable properties; lacking @SerializedName, any Gson
 * mapping uses the property names as JSON keys.
 */
package com.torravio.mcdonaldsbr.model.api.im

/**
 * Only pushEnabled and whatsappSMSEnabled are Boolean; the rest are strings.
 */
data class ApiMetadataCustomerIm constructor(
    var email: String? = null,
    var country: String? = null,
    var password: String? = null,
    var passwordConfirmation: String? = null,
    var firstname: String? = null,
    var lastname: String? = null,
    var promoInfo: String? = null,
    var cpf: String? = null,
    var appVersion: String? = null,
    var pushEnabled: Boolean? = null,
    var whatsappSMSEnabled: Boolean? = null,
    var optInCpf: String? = null
)
