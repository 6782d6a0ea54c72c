/*
 * Groups four advance-sale message sets, for cart, order detail, payment and product detail, each
 * of which may be null; as a plain class, it compares by identity.
 */
package com.norvevex.mcdonalds.configuration_domain.ecommerce_config

class MessagesAdvanceSalesDates(
    val cart: AdvanceSaleCartMessages?,
    val orderDetail: AdvanceSaleOrderDetailMessages?,
    val payment: AdvanceSalePaymentMessages?,
    val productDetail: AdvanceSaleProductDetailMessages?
)
