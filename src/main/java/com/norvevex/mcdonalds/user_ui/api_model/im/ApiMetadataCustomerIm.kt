/*
 * Holds customer profile and sign-up fields as mutable nullable values, each defaulting to null so
 * a caller can set only the fields it needs.
 */
package com.norvevex.mcdonalds.user_ui.api_model.im

/**
 * As a data class, equality, hashCode and copy cover all fourteen properties, and any property may
 * be reassigned after construction.
 */
data class ApiMetadataCustomerIm(
        var email: String? = null,
        var country: String? = null,
        var password: String? = null,
        var passwordConfirmation: String? = null,
        var firstname: String? = null,
        var lastname: String? = null,
        var promoInfo: String? = null,
        var cpf: String? = null,
        var birthDateStr: String? = null,
        var versionTyc: String? = null,
        var versionPrivacyPolicyTerms: String? = null,
        var appVersion: String? = null,
        var pushEnabled: Boolean? = null,
        var optInCpf: String? = null
)
