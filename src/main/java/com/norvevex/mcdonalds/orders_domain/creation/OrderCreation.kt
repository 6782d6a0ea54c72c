/*
 * Models what is sent to create an order. The shared abstract properties cover the cart, the
 * price, payment, promotion, fiscal, analytics and repeat data. Each of the two data classes
 * overrides all of them as constructor properties.
 */
package com.norvevex.mcdonalds.orders_domain.creation

import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseInternalData
import com.norvevex.mcdonalds.cart_domain.cart.Cart
import com.norvevex.mcdonalds.orders_domain.delivery.OrderAddress
import com.norvevex.mcdonalds.orders_domain.fiscal.FiscalDocuments
import com.norvevex.mcdonalds.orders_domain.payment.CheckoutPaymentMethod
import com.norvevex.mcdonalds.orders_domain.payment.TipPaymentParameter
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem

/**
 * An order request: every order is either a PickUp or a Delivery, so a when over it needs no else
 * branch. Only Delivery carries an address and a tip.
 */
sealed class OrderCreation {
    abstract val cart: Cart
    /**
     * Unlike paymentMethodCode, this may be null. It is a Long amount, the same type that
     * toOrderPrice turns into an OrderPrice.
     */
    abstract val calculatedTotalPrice: Long?
    abstract val paymentMethodCode: String
    /**
     * Promotion and coupon are separate nullable fields, so an order may carry either, both or
     * neither.
     */
    abstract val promotion: PromotionItem?
    abstract val coupon: String?
    abstract val fiscalFields: FiscalDocuments?
    abstract val taxes: Long?
    abstract val firebaseInternalData: FirebaseInternalData?
    abstract val appsFlyerId: String?
    abstract val originalOrderId: String?
    abstract val paymentYuno: Boolean?
    abstract val checkoutPaymentMethod: CheckoutPaymentMethod?
    abstract val firebaseToken: String?

    data class PickUp(
        override val cart: Cart,
        override val calculatedTotalPrice: Long?,
        override val paymentMethodCode: String,
        override val promotion: PromotionItem?,
        override val coupon: String?,
        override val fiscalFields: FiscalDocuments?,
        override val taxes: Long?,
        override val firebaseInternalData: FirebaseInternalData?,
        override val appsFlyerId: String?,
        override val originalOrderId: String?,
        override val paymentYuno: Boolean?,
        override val checkoutPaymentMethod: CheckoutPaymentMethod?,
        override val firebaseToken: String?,
    ) : OrderCreation()

    /**
     * The parameter lists of PickUp and Delivery are in different orders: address is fourth and
     * tip follows appsFlyerId. Positional construction and componentN destructuring therefore do
     * not line up between the two, so use named arguments when moving code between them. Here
     * address is required, while tip may be null.
     */
    data class Delivery(
        override val cart: Cart,
        override val calculatedTotalPrice: Long?,
        override val paymentMethodCode: String,
        val address: OrderAddress,
        override val promotion: PromotionItem?,
        override val coupon: String?,
        override val fiscalFields: FiscalDocuments?,
        override val taxes: Long?,
        override val firebaseInternalData: FirebaseInternalData?,
        override val appsFlyerId: String?,
        val tip: TipPaymentParameter?,
        override val originalOrderId: String?,
        override val paymentYuno: Boolean?,
        override val checkoutPaymentMethod: CheckoutPaymentMethod?,
        override val firebaseToken: String?,
    ) : OrderCreation()
}
