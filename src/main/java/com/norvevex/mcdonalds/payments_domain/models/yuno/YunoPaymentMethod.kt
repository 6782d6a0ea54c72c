/*
 * Immutable payment method record: display fields, optional vaulted token and checkout session,
 * selection flags, card data and expiry.
 */
package com.norvevex.mcdonalds.payments_domain.models.yuno

/**
 * Only cardData and expired lack defaults, so every constructor call must supply them, and
 * cardData may still be null.
 */
data class YunoPaymentMethod(val name: String? = null,
                             val description: String? = null,
                             val type: CardType? = null,
                             val category: String? = null,
                             val icon: String? = null,
                             val vaultedToken: String? = null,
                             val checkoutSession: String? = null,
                             val selected: Boolean = false,
                             val lastSuccessfullyUsed: Boolean = false,
                             val cardData: EnrolledPaymentMethodCardData?,
                             val expired: Boolean)
