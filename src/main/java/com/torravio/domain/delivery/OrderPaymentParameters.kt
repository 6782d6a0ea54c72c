/*
 * Bundles the payment choices for an order: payment method, promotion, fiscal document and tip.
 */
package com.torravio.domain.delivery

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.PaymentMethod
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem

/**
 * The promotion pair always has a String, but its PromotionItem may be null.
 */
data class OrderPaymentParameters(
    val paymentMethod: PaymentMethod,
    val promotion: Pair<String, PromotionItem?>,
    val fiscalDocument: FiscalDocuments?,
    val tip: TipPaymentParameter?
)
