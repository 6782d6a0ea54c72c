/*
 * Gson model for the configuration parameters, with every field nullable so that absent JSON keys
 * are allowed. toParameters turns it into a Parameters, replacing each missing value with a
 * fallback.
 */
package com.torravio.macentrega.domain.usecase.middleware

import com.google.gson.annotations.SerializedName

/**
 * The JSON key env maps to the environment property, and every other key matches its property
 * name.
 */
class ApiParameters(
  @SerializedName(value = "deliveryEnabled") val deliveryEnabled: Boolean?,
  @SerializedName(value = "pickupEnabled") val pickupEnabled: Boolean?,
  @SerializedName(value = "geocoderEnabled") val geocoderEnabled: Boolean?,
  @SerializedName(value = "locationRadioDistance") val locationRadioDistance: Int?,
  @SerializedName(value = "deliveryAddressType") val deliveryAddressType: String?,
  @SerializedName(value = "deliveryLimit") val deliveryLimit: Int?,
  @SerializedName(value = "itemLimit") val itemLimit: Int?,
  @SerializedName(value = "env") val environment:String?,
  @SerializedName(value = "masterpassCurrencyCode") val masterpassCurrencyCode: String?,
  @SerializedName(value = "masterpassLocale") val masterpassLocale: String?,
  @SerializedName(value = "masterpassMerchantUrlScheme") val masterpassMerchantUrlScheme: String?,
  @SerializedName(value = "masterpassHasPromo") val masterpassHasPromo: Boolean?,
  @SerializedName(value = "masterpassPaymentToken") val masterpassPaymentToken: String?,
  @SerializedName(value = "masterpassMerchantIDAndroid") val masterpassMerchantIDAndroid: String?,
  @SerializedName(value = "currencySymbol") val currencySymbol: String?,
  @SerializedName(value = "currencySymbolPosition") val currencySymbolPosition: String?,
  @SerializedName(value = "currencyNumberOfDecimals") val currencyNumberOfDecimals: Int?,
  @SerializedName(value = "currencyDecimalDelimiter") val currencyDecimalDelimiter: String?) {

    /**
     * Null numbers, flags and the currency symbol and delimiter come from the matching default
     * functions. A null environment becomes "develop", the masterpass strings become empty, and
     * masterpassHasPromo becomes false. deliveryAddressType and currencySymbolPosition go to their
     * enum converters even when null, so those converters pick the fallback. For example, a null
     * currencySymbolPosition yields CurrencyPosition.PREFIX.
     */
    fun toParameters() = Parameters(
            deliveryEnabled = deliveryEnabled ?: defaultDeliveryEnabled(),
            pickupEnabled = pickupEnabled ?: defaultPickupEnabled(),
            geocoderEnabled = geocoderEnabled ?: defaultGeocoderEnabled(),
            locationRadioDistance = locationRadioDistance ?: defaultLocationRadioDistance(),
            deliveryAddressType = DeliveryAddressType.convertStringToEnum(deliveryAddressType),
            deliveryLimit = deliveryLimit ?: defaultDeliveryLimit(),
            itemLimit = itemLimit ?: defaultDeliveryItemLimit(),
            environment = environment ?: "develop",
            masterpassCurrencyCode = masterpassCurrencyCode ?: "",
            masterpassLocale = masterpassLocale ?: "",
            masterpassMerchantUrlScheme = masterpassMerchantUrlScheme ?: "",
            masterpassHasPromo = masterpassHasPromo ?: false,
            masterpassPaymentToken = masterpassPaymentToken ?: "",
            masterpassMerchantIDAndroid = masterpassMerchantIDAndroid ?: "",
            currencySymbol = currencySymbol ?: defaultCurrencySymbol(),
            currencySymbolPosition = CurrencyPosition.convertStringToEnum(currencySymbolPosition),
            currencyNumberOfDecimals = currencyNumberOfDecimals ?: defaultCurrencyNumberOfDecimals(),
            currencyDecimalDelimiter = currencyDecimalDelimiter ?: defaultCurrencyDecimalDelimiter()
    )
}
