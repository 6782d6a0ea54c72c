/*
 * Gathers the sign-up form's entries as strings, each defaulting to emptyString().
 */
package com.norvevex.mcdonalds.loyalty_domain.form_loyalty

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

/**
 * Here the phone suffix is a non-null string, while in LoyaltyFormPhoneField it is nullable and
 * defaults to null.
 */
data class LoyaltySignUpFormData(
    val mcId: String = emptyString(),
    val name: String = emptyString(),
    val surname: String = emptyString(),
    val cpf: String = emptyString(),
    val birthDate: String = emptyString(),
    val phoneNumberPrefix: String = emptyString(),
    val phoneNumberSuffix: String = emptyString(),
    val phoneNumberMask: String = emptyString(),
    val country: String = emptyString(),
)
