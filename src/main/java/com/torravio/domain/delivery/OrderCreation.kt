package com.torravio.domain.delivery

import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseInternalData
import com.norvevex.mcdonalds.cart_domain.cart.Cart
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.PaymentMethod
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem

/**
 * Sealed so that every order is either Delivery or PickUp, which lets a when over an order cover
 * both cases without an else branch.
 */
sealed class OrderCreation {
    /**
     * Every order, whichever subtype, carries these fields; only Delivery adds the address, fee
     * and tip on top of them.
     */
    abstract val cart: Cart
    /**
     * Nullable, so an order can be built before a total has been calculated; code that reads it
     * must handle null.
     */
    abstract val calculatedTotalPrice: Long?
    abstract val paymentMethod: PaymentMethod
    /**
     * Promotion and coupon are separate, optional inputs, and either one may be absent on its own.
     */
    abstract val promotion: PromotionItem?
    abstract val coupon: String?
    abstract val fiscalFields: FiscalDocuments?
    abstract val taxes: Long?
    abstract val firebaseInternalData: FirebaseInternalData?

    /**
     * Creates an OrderCreation.Delivery object using the [cart], [calculatedTotalPrice],
     * [paymentMethod], [address], [fee] provided and option [promotion], [coupon] and [tip]
     * (if this one exists).
     * Error if one of the non-null entries receives a null value.
     */
    data class Delivery(
        override val cart: Cart,
        override val calculatedTotalPrice: Long?,
        override val paymentMethod: PaymentMethod,
        val address: Address,
        val fee: Long,
        override val promotion: PromotionItem?,
        override val coupon: String?,
        override val fiscalFields: FiscalDocuments?,
        override val taxes: Long?,
        override val firebaseInternalData: FirebaseInternalData?,
        val tip: TipPaymentParameter?
    ) : OrderCreation()

    /**
     * Creates an OrderCreation.PickUp object using the [cart], [calculatedTotalPrice] and
     * [paymentMethod] provided and option [promotion], [coupon].
     * Error if one of the non-null entries receives a null value.
     */
    data class PickUp(
        override val cart: Cart,
        override val calculatedTotalPrice: Long?,
        override val paymentMethod: PaymentMethod,
        override val promotion: PromotionItem?,
        override val coupon: String?,
        override val fiscalFields: FiscalDocuments?,
        override val taxes: Long?,
        override val firebaseInternalData: FirebaseInternalData?
    ) : OrderCreation()
}
