/*
 * Exposes a Parameters under domain names for the rest of the app.
 */
package com.torravio.macentrega.domain.usecase.middleware

/**
 * The three enabled flags use getters that read parameters on each access. Every other property is
 * copied once, when the object is constructed.
 */
class Configuration(val restaurantsForceOpen: Boolean, private val parameters: Parameters) {

  val isDeliveryEnabled: Boolean get() = parameters.deliveryEnabled
  val isPickupEnabled: Boolean get() = parameters.pickupEnabled
  val isGeocoderEnabled: Boolean get() = parameters.geocoderEnabled
  val locationRadioDistance = parameters.locationRadioDistance
  val deliveryAddressType = parameters.deliveryAddressType
  /**
   * The name changes here: the source field is deliveryLimit.
   */
  val deliveryPriceMaxLimit = parameters.deliveryLimit
  /**
   * The source field here is itemLimit.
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
