/*
 * Every field is nullable, mutable and defaults to null, so an empty instance can be created and
 * filled in later.
 */
package com.torravio.mcdonalds.core.domain.entities

data class MetadataCustomer(
    var email: String? = null,
    var country: String? = null,
    var countryProfile: String? = null,
    var password: String? = null,
    var passwordConfirmation: String? = null,
    var firstname: String? = null,
    var lastname: String? = null,
    var promoInfo: String? = null,
    var cpf: String? = null
)
