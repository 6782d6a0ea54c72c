package com.valrenix.payments.features.payment.models

/**
 * The fields a payment method asks the customer for; null means not asked. With none asked, the
 * customer form is skipped.
 */
data class FieldsRequired(
    val firstName: Boolean? = null,
    val lastName: Boolean? = null,
    val email: Boolean? = null,
    val phone: Boolean? = null,
    val document: Boolean? = null,
    val billingAddress: Boolean? = null,
    val gender: Boolean? = null,
    val issuers: Boolean? = null,
    val walletCardType: Boolean? = null,
    val benefitType: Boolean? = null,
    val securityCode: Boolean? = null,
    val installments: Boolean? = null,
    val nationality: Boolean? = null,
) {
    val hasNoFieldsRequired: Boolean
        get() = listOf(
            firstName, lastName, email, phone, document, billingAddress, gender, issuers,
            walletCardType, benefitType, securityCode, installments,
        ).none { it == true }
}
