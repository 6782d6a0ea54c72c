package com.norvevex.mcdonalds.orders_domain.payment

import com.norvevex.mcdonalds.orders_domain.fiscal.FiscalDocuments
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem

/**
 * What the user chose at checkout. promotion pairs the coupon code with the promotion it applies,
 * if any; fiscal document, tip and checkout payment method may be absent.
 */
data class OrderPaymentParameters(
    val totalPrice: Long?,
    val paymentMethodCode: String?,
    val promotion: Pair<String?, PromotionItem?>,
    val fiscalDocument: FiscalDocuments?,
    val tip: TipPaymentParameter?,
    val paymentYuno: Boolean?,
    val checkoutPaymentMethod: CheckoutPaymentMethod?,
)
