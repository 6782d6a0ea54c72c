package com.torravio.domain.delivery

import com.norvevex.mcdonalds.core_domain.domain_extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain_extensions.orZero

/**
 * Returns zero once cartPrice reaches deliveryFreeAmount. With no threshold the full fee always
 * applies, and a missing fee counts as zero.
 */
fun EcommerceConfiguration.computeDeliveryFee(cartPrice: Long): Long {
    val deliveryFreeAmount = this.deliveryFreeAmount ?: Long.MAX_VALUE
    val deliveryFee = this.deliveryFee.orZero()

    return if (cartPrice >= deliveryFreeAmount) 0L else deliveryFee
}

/**
 * A missing pickup or delivery time reads as zero.
 */
fun EcommerceConfiguration.getAreaTime(deliveryType: DeliveryType) = when (deliveryType) {
    DeliveryType.PickUp -> this.pickupTime.orZero()
    DeliveryType.Delivery -> this.deliveryTime.orZero()
}

/**
 * True only if the regex is non-empty and every character is in the allowed set. For example,
 * "^\d{8}$" passes, while a null, empty or "[a-z]" regex fails.
 */
fun DynamicFiscalFields.onlyNumbers(): Boolean {
    this.regex?.let { regex ->
        if (regex.isNotEmpty()) {
            regex.forEach { item ->
                if (!"/^()d{}[],.$\\-1234567890".contains(item)) {
                    return false
                }
            }
        } else {
            return false
        }
    } ?: return false
    return true
}

/**
 * False when the configuration, its promotion or the flag is null.
 */
fun EcommerceConfiguration?.isPromotionEngine(): Boolean = this?.promotion?.engineIsOnline.orFalse()
