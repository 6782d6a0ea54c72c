/*
 * Holds the feature flags, delivery limits, environment name, Masterpass settings and currency
 * formatting options. defaultParameters fills every field.
 */
package com.torravio.macentrega.domain.usecase.middleware

/**
 * This is a plain class, not a data class, so instances compare by identity and have no generated
 * copy or toString.
 */
class Parameters(
  //Features
  val deliveryEnabled: Boolean,
  val pickupEnabled: Boolean,
  val geocoderEnabled: Boolean,

  val locationRadioDistance: Int,

  /**
   * Middleware configuration
   */
  val deliveryAddressType: DeliveryAddressType,
  val deliveryLimit: Int,
  val itemLimit: Int,

  /**
   * Environment name, "develop" by default
   */
  val environment: String,

  /**
   * Masterpass configuration
   */
  val masterpassCurrencyCode: String,
  val masterpassLocale: String,
  val masterpassMerchantUrlScheme: String,
  val masterpassHasPromo: Boolean,
  val masterpassPaymentToken: String,
  val masterpassMerchantIDAndroid: String,

  /**
   * Currency configuration
   */
  val currencySymbol: String,
  val currencySymbolPosition: CurrencyPosition,
  val currencyNumberOfDecimals: Int,
  val currencyDecimalDelimiter: String
)
