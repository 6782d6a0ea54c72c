/*
 * Extensions on PromotionItem compute its discount and filter it by user discount type; the two
 * filters return the same item or null for null-safe chaining.
 */
@file:JvmName("PromotionKt")

package com.torravio.domain.campaign

import com.torravio.domain.data_extensions.pricePercentage
import com.torravio.domain.delivery.NewPromotionType
import com.torravio.domain.delivery.PromotionItem
import com.torravio.domain.delivery.UserDiscountType
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DecimalBehaviour
import com.norvevex.mcdonalds.core_domain.domain_extensions.orZero

fun PromotionItem.computeDiscountAmount(
    amountToComputePercentage: Long,
    allowDecimals: Boolean?,
    decimalBehaviour: DecimalBehaviour?
): Long {
    // A disabled item skips every branch and reaches return 0.
    if (enabled) {
        return when (type) {
            // Fixed-amount types add the item's own amount to the summed cart product discounts:
            // amount 300 with discounts 50 and null gives 350, as orZero turns null into zero.
            NewPromotionType.OrderAmount, NewPromotionType.ProductAmount -> {
                val amount: Long = amount
                amount + cartProducts.sumOf { it.discount.orZero() }
            }
            // The percentage is computed on the caller's base amount, not on cart discounts.
            NewPromotionType.OrderPercentage -> {
                amountToComputePercentage.pricePercentage(amount, allowDecimals, decimalBehaviour)
            }
            else -> cartProducts.sumOf { it.discount.orZero() }
        }
    }
    return 0
}

/**
 * Returns this only for Employee, otherwise null.
 */
fun PromotionItem.toEmployeeTypeDiscount() = when (userDiscountType) {
    UserDiscountType.Employee -> this
    else -> null
}

fun PromotionItem.toCouponTypeDiscount() = when (userDiscountType) {
    UserDiscountType.Coupon -> this
    else -> null
}
