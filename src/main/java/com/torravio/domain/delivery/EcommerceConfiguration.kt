/*
 * Holds per-store e-commerce settings and derives values from them: the delivery fee for a cart
 * price, the pickup or delivery time, whether a fiscal field's regex uses only digits and pattern
 * symbols, and whether the promotion engine is online. The extension functions only read the
 * configuration and never change it.
 */
package com.torravio.domain.delivery

import com.norvevex.mcdonalds.core_domain.domain_extensions.orFalse
import com.torravio.domain.data_extensions.orZero

fun EcommerceConfiguration.computeDeliveryFee(cartPrice: Long): Long {
    // With no free-delivery threshold, Long.MAX_VALUE is used, so the fee applies unless cartPrice
    // is itself Long.MAX_VALUE.
    val deliveryFreeAmount = this.deliveryFreeAmount ?: Long.MAX_VALUE
    val deliveryFee = this.deliveryFee.orZero()

    // The threshold is inclusive: with deliveryFreeAmount 5000, a cart of 5000 pays 0 and a cart
    // of 4999 pays deliveryFee.
    return if (cartPrice >= deliveryFreeAmount) 0L else deliveryFee
}

/**
 * Picks pickupTime for PickUp and deliveryTime for Delivery, each passed through orZero.
 */
fun EcommerceConfiguration.getAreaTime(deliveryType: DeliveryType) = when (deliveryType) {
    DeliveryType.PickUp -> this.pickupTime.orZero()
    DeliveryType.Delivery -> this.deliveryTime.orZero()
}

/**
 * Returns true only when regex is present, not empty, and made solely of characters from the
 * allowed set; for example ^\d{8}$ passes, while [A-Z] fails at A.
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
 * Handles a null receiver and a null promotion, and passes engineIsOnline through orFalse.
 */
fun EcommerceConfiguration?.isPromotionEngine(): Boolean = this?.promotion?.engineIsOnline.orFalse()

data class EcommerceConfiguration(
    val id: String,
    val code: String,
    val name: String?,
    val deliveryFee: Long?,
    val deliveryFreeAmount: Long?,
    val currencySymbol: String?,
    val currencyAcronym: String?,
    val deliveryTime: Double?,
    val pickupTime: Double?,
    val limitProductOrder: Int,
    val limitPriceOrder: Long,
    val cashPayment: Boolean?,
    val locale: String?,
    val paymentMethods: List<PaymentMethod>,
    val urlFaqs: String?,
    val urlWhatsApp: String,
    val googleMapsApiKeyAndroidPickup: String?,
    val googleMapsApiKeyAndroidDelivery: String?,
    val ratingOrders: RatingOrderConfig?,
    val allowDecimals: Boolean?,
    val requiredPaymentFields: List<RequiredPaymentField>,
    val lupapWebToken: String,
    val isDeliveryActived: Boolean,
    val decimalBehaviour: DecimalBehaviour,
    val allowOrderRestaurantClosed: Boolean,
    val optionalFiscalFields: List<OptionalFiscalFields>?,
    val hasTaxes: Boolean,
    val limitOrder: Int?,
    val tipsOptions: TipsOptions?,
    val activeFiscalFields: Boolean,
    val dynamicFiscalFields: List<DynamicFiscalFields>,
    val promotion: PromotionConfiguration?,
    val loyalty: Boolean
)
