package com.norvevex.mcdonalds.payments_domain.models.yuno

/**
 * Pairs a token with whether the selected card was saved.
 */
data class PaymentMethodResult(
    val selectedCardSaved: Boolean,
    val token: String
)
