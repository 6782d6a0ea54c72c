/*
 * Groups a customer's registration fields into one mutable value that can pass through Java
 * serialization.
 */
package com.torravio.domain.login_register

import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so an instance can be built with only some fields
 * set.
 */
data class MetadataCustomerIm(
    var email: String? = null,
    var country: String? = null,
    var password: String? = null,
    var passwordConfirmation: String? = null,
    var firstname: String? = null,
    var lastname: String? = null,
    var promoInfo: String? = null,
    var cpf: String? = null,
    var appVersion: String? = null,
    var optInCpf: String? = null
) : Serializable
