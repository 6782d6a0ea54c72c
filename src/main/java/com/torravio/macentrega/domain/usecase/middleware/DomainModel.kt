/*
 * Top-level functions build a default Configuration whose Parameters are put together from the
 * small default functions below, so each default value is defined in one place.
 */
package com.torravio.macentrega.domain.usecase.middleware

/**
 * Restaurants are not forced open, and every other setting comes from defaultParameters.
 */
fun defaultConfiguration() = Configuration(
  restaurantsForceOpen = false,
  parameters = defaultParameters()
)

/**
 * The Masterpass strings are left empty and the environment is "develop". The currency defaults
 * are a "$" prefix, two decimals and "," as the decimal delimiter.
 */
fun defaultParameters() = Parameters(
  deliveryEnabled = defaultDeliveryEnabled(),
  pickupEnabled = defaultPickupEnabled(),
  geocoderEnabled = defaultGeocoderEnabled(),
  locationRadioDistance = defaultLocationRadioDistance(),
  deliveryAddressType = DeliveryAddressType.POSTAL_CODE,
  deliveryLimit = defaultDeliveryLimit(),
  itemLimit = defaultDeliveryItemLimit(),
  environment = "develop",
  masterpassCurrencyCode = "",
  masterpassLocale = "",
  masterpassMerchantUrlScheme = "",
  masterpassHasPromo = false,
  masterpassPaymentToken = "",
  masterpassMerchantIDAndroid = "",
  currencySymbol = defaultCurrencySymbol(),
  currencySymbolPosition = CurrencyPosition.PREFIX,
  currencyNumberOfDecimals = defaultCurrencyNumberOfDecimals(),
  currencyDecimalDelimiter = defaultCurrencyDecimalDelimiter()
)

fun defaultDeliveryEnabled() = true
fun defaultPickupEnabled() = false
fun defaultGeocoderEnabled() = false
fun defaultLocationRadioDistance() = 1000

//General List Limits
fun defaultDeliveryLimit() = 15000
/**
 * This supplies itemLimit, while defaultDeliveryLimit above supplies deliveryLimit.
 */
fun defaultDeliveryItemLimit() = 5

//Currency
fun defaultCurrencySymbol() = "$"
fun defaultCurrencyNumberOfDecimals() = 2
fun defaultCurrencyDecimalDelimiter() = ","
