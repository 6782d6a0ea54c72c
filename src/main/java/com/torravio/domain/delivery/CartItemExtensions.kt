/*
 * Derives cart totals: paid items add product and option prices times quantity, and redeemable
 * items add only points times quantity. computeTotalPrice subtracts a promotion discount computed
 * from the paid total and the decimal settings of ComputePriceConfig, then clamps the result at
 * zero. Cart resume flags mark loyalty-only carts and coupon promotions.
 */
@file:JvmName("CartItemKt")

package com.torravio.domain.delivery

import com.torravio.domain.campaign.computeDiscountAmount
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.ComputePriceConfig
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DecimalBehaviour
import com.norvevex.mcdonalds.core_domain.domain_extensions.orZero

val CartResume.hasOnlyLoyaltyProducts get() = total.amount == 0L && this.points > 0

val CartResume.couponPromotionApplied: Boolean get() = this.promotion?.userDiscountType == UserDiscountType.Coupon

val Cart.productsPrice: Long
    get() = items
        .filter { cartItem -> !cartItem.isRedeemable }
        .sumOf { item -> item.productPrice * item.quantity }

val Cart.optionsPrice: Long
    get() = items
        .filter { cartItem -> !cartItem.isRedeemable }
        .sumOf { item -> item.optionsPrice * item.quantity }

val Cart.totalPrice: Long get() = productsPrice + optionsPrice

val Cart.points: Int
    get() = items
        .filter { item -> item.isRedeemable }
        .sumOf { item -> item.points * item.quantity }


fun Cart.computeTotalPrice(
        promotionToApply: PromotionItem?,
        configuration: ComputePriceConfig?
): Long {
    // DecimalBehaviour is converted by name, so valueOf throws if a name has no match.
    val discountAmount = promotionToApply?.computeDiscountAmount(
            totalPrice,
            configuration?.allowDecimals,
            configuration?.decimalBehaviour?.let { DecimalBehaviour.valueOf(it.name) }
    ).orZero()
    val price = totalPrice - discountAmount
    // For example, a total of 500 with a discount of 700 gives -200, which is returned as 0.
    return if (price > 0) price else 0
}
