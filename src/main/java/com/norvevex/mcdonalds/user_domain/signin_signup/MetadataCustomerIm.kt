/*
 * Holds sign-up form values as mutable nullable strings, null by default, so an empty instance
 * fills in field by field.
 */
package com.norvevex.mcdonalds.user_domain.signin_signup

import java.io.Serializable

/**
 * Serializable, so Java serialization can write instances.
 */
data class MetadataCustomerIm(
    var email: String? = null,
    var country: String? = null,
    var password: String? = null,
    var passwordConfirmation: String? = null,
    var firstname: String? = null,
    var lastname: String? = null,
    var promoInfo: String? = null,
    var termsAndConditions: String? = null,
    var privacyPolicyTerms: String? = null,
    var birthDateStr: String? = null,
    var cpf: String? = null,
    var appVersion: String? = null,
    var optInCpf: String? = null
): Serializable
