package com.torravio.domain.delivery

/**
 * Immutable e-commerce settings. No parameter has a default, so every field, including each
 * nullable one, must be passed at construction. As a data class, equality and copy() cover all
 * fields, and the list fields compare element by element in order.
 */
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
