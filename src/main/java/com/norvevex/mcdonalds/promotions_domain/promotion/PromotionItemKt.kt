/*
 * Classify a PromotionItem by its userDiscountType and turn its type, amount and cart product
 * discounts into one Long discount.
 */
@file:JvmName("PromotionItemKt")

package com.norvevex.mcdonalds.promotions_domain.promotion

import com.norvevex.mcdonalds.core_domain.decimals.DecimalBehaviour
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.domain.extensions.pricePercentage
import com.norvevex.mcdonalds.core_domain.models.promotions.NewPromotionType

/**
 * A null receiver gives false, since null never equals PayMethod.
 */
fun PromotionItem?.isPayMethodDiscount(): Boolean {
    return this?.userDiscountType == UserDiscountType.PayMethod
}

fun PromotionItem?.isCouponApplied(): Boolean {
    return this?.userDiscountType == UserDiscountType.Coupon
}

fun PromotionItem.computeDiscountAmount(
    amountToComputePercentage: Long,
    allowDecimals: Boolean?,
    decimalBehaviour: DecimalBehaviour?
): Long {
    // A disabled promotion contributes zero whatever its type.
    return if (enabled) {
        when (type) {
            NewPromotionType.OrderAmount,
            NewPromotionType.ProductAmount -> {
                var total = 0L
                cartProducts.forEach {
                    total += it.discount.orZero()
                }

                return total + amount
            }
            // amount acts as the percentage of amountToComputePercentage; the decimal settings
            // pass through to pricePercentage.
            NewPromotionType.OrderPercentage -> {
                amountToComputePercentage.pricePercentage(
                    amount,
                    allowDecimals,
                    decimalBehaviour
                )
            }
            else -> {
                // Other types, a null type included, ignore amount: discounts 100 and 50 give 150.
                var total = 0L
                cartProducts.forEach {
                    total += it.discount.orZero()
                }

                return total
            }
        }
    } else {
        0L
    }
}

fun PromotionItem.toEmployeeTypeDiscount(): PromotionItem? {
    // Returns this same instance only for Employee discounts, otherwise null.
    return if (userDiscountType == UserDiscountType.Employee) this else null
}

fun PromotionItem.toCouponTypeDiscount(): PromotionItem? {
    return if (userDiscountType == UserDiscountType.Coupon) this else null
}
