/*
 * Carries the raw settings that Configuration exposes, all immutable.
 */
package com.torravio.domain.hub

/**
 * This is a plain class, not a data class, so instances compare by identity and have no generated
 * copy.
 */
class Parameters(
    val deliveryEnabled: Boolean,
    val pickupEnabled: Boolean,
    val geocoderEnabled: Boolean,
    val locationRadioDistance: Int,
    val deliveryAddressType: DeliveryAddressType,
    val deliveryLimit: Int,
    val itemLimit: Int,
    val environment: String,
    val masterpassCurrencyCode: String,
    val masterpassLocale: String,
    val masterpassMerchantUrlScheme: String,
    val masterpassHasPromo: Boolean,
    val masterpassPaymentToken: String,
    val masterpassMerchantIDAndroid: String,
    val currencySymbol: String,
    val currencySymbolPosition: CurrencyPosition,
    val currencyNumberOfDecimals: Int,
    val currencyDecimalDelimiter: String
)
