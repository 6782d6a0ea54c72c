/*
 * Builds a fallback Configuration, with restaurants forced open, from fixed default Parameters
 * values. Small functions supply most of those values.
 */
package com.torravio.domain.hub

fun defaultConfiguration() = Configuration(restaurantsForceOpen = true, parameters = defaultParameters())

/**
 * The arguments are positional and must follow the Parameters constructor order. "develop" fills
 * environment, and the masterpass strings are empty with promo false.
 */
fun defaultParameters() = Parameters(defaultDeliveryEnabled(),
    defaultPickupEnabled(),
    defaultGeocoderEnabled(),
    defaultLocationRadioDistance(),
    DeliveryAddressType.POSTAL_CODE,
    defaultDeliveryLimit(),
    defaultDeliveryItemLimit(),
    "develop",
    "",
    "",
    "",
    false,
    "",
    "",
    defaultCurrencySymbol(),
    CurrencyPosition.PREFIX,
    defaultCurrencyNumberOfDecimals(),
    defaultCurrencyDecimalDelimiter())

fun defaultDeliveryEnabled(): Boolean = true

fun defaultPickupEnabled(): Boolean = false

fun defaultGeocoderEnabled(): Boolean = false

fun defaultLocationRadioDistance(): Int = 1000

fun defaultDeliveryLimit(): Int = 15000

fun defaultDeliveryItemLimit(): Int = 5

fun defaultCurrencySymbol(): String = "$"

fun defaultCurrencyNumberOfDecimals(): Int = 2

/**
 * The delimiter is a comma even though the symbol is "$".
 */
fun defaultCurrencyDecimalDelimiter(): String = ","
