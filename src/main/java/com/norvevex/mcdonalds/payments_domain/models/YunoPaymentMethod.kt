/*
 * Holds a payment method's descriptive fields, vaulted token and selected flag.
 */
package com.norvevex.mcdonalds.payments_domain.models

/**
 * Every field has a default except cardData, which callers must pass even when null.
 */
data class YunoPaymentMethod(
    val name: String? = null,
    val description: String? = null,
    val type: String? = null,
    val category: String? = null,
    val icon: String? = null,
    val vaultedToken: String? = null,
    val checkoutSession: String? = null,
    val selected: Boolean = false,
    val cardData: EnrolledPaymentMethodCardData?
)
