/*
 * Wraps a Parameters instance plus a force-open flag and exposes its settings under
 * configuration-facing names. The delivery, pickup and geocoder flags are getters that read
 * parameters on each access. The other values are copied once at construction. Since every
 * Parameters field is a val, both give the same values.
 */
package com.torravio.domain.hub

class Configuration(
    val restaurantsForceOpen: Boolean,
    private val parameters: Parameters
) {

  val isDeliveryEnabled
    get() = parameters.deliveryEnabled

  val isPickupEnabled
    get() = parameters.pickupEnabled

  val isGeocoderEnabled
    get() = parameters.geocoderEnabled

  val locationRadioDistance = parameters.locationRadioDistance

  val deliveryAddressType = parameters.deliveryAddressType

  /**
   * This is the renamed Parameters.deliveryLimit.
   */
  val deliveryPriceMaxLimit = parameters.deliveryLimit

  /**
   * This is the renamed Parameters.itemLimit.
   */
  val deliveryProductItemsMaxLimit = parameters.itemLimit

  val masterpassCurrencyCode = parameters.masterpassCurrencyCode

  val masterpassLocale = parameters.masterpassLocale

  val masterpassMerchantUrlScheme = parameters.masterpassMerchantUrlScheme

  val hasMasterpassPromo = parameters.masterpassHasPromo

  val masterpassPaymentToken = parameters.masterpassPaymentToken

  val masterpassMerchantIDAndroid = parameters.masterpassMerchantIDAndroid

  val currencySymbol = parameters.currencySymbol

  val currencySymbolPosition = parameters.currencySymbolPosition

  val currencyNumberOfDecimals = parameters.currencyNumberOfDecimals

  val currencyDecimalDelimiter = parameters.currencyDecimalDelimiter
}
