@file:JvmName("SimulationApiConfigurationJsonMapperKt")

package com.torravio.macentrega.data.simulations.mapper

import com.torravio.macentrega.domain.usecase.middleware.ApiConfigurationJson
import com.torravio.macentrega.domain.usecase.middleware.Configuration
import com.torravio.macentrega.domain.usecase.middleware.CurrencyPosition
import com.torravio.macentrega.domain.usecase.middleware.DeliveryAddressType
import com.torravio.macentrega.domain.usecase.middleware.Parameters
import com.torravio.macentrega.domain.usecase.middleware.defaultCurrencyDecimalDelimiter
import com.torravio.macentrega.domain.usecase.middleware.defaultCurrencyNumberOfDecimals
import com.torravio.macentrega.domain.usecase.middleware.defaultCurrencySymbol
import com.torravio.macentrega.domain.usecase.middleware.defaultDeliveryEnabled
import com.torravio.macentrega.domain.usecase.middleware.defaultDeliveryItemLimit
import com.torravio.macentrega.domain.usecase.middleware.defaultDeliveryLimit
import com.torravio.macentrega.domain.usecase.middleware.defaultGeocoderEnabled
import com.torravio.macentrega.domain.usecase.middleware.defaultLocationRadioDistance
import com.torravio.macentrega.domain.usecase.middleware.defaultPickupEnabled

/**
 * A missing force-open flag reads as false, and a missing parameters block is replaced wholesale
 * by defaultParameters() rather than merged field by field.
 */
fun ApiConfigurationJson.toConfiguration() = Configuration(
    restaurantsForceOpen = restaurantsForceOpen ?: false,
    parameters = parameters?.toParameters() ?: defaultParameters()
)

/**
 * Fallback used when the JSON has no parameters. Addresses default to postal code and the currency
 * symbol to prefix; the deeplink token is fixed to "develop" and the Google and email settings
 * stay empty.
 */
fun defaultParameters() = Parameters(
    deliveryEnabled = defaultDeliveryEnabled(),
    pickupEnabled = defaultPickupEnabled(),
    geocoderEnabled = defaultGeocoderEnabled(),
    locationDistance = defaultLocationRadioDistance(),
    addressType = DeliveryAddressType.POSTAL_CODE,
    totalLimit = defaultDeliveryLimit(),
    deliveryItemLimit = defaultDeliveryItemLimit(),
    deeplinkToken = "develop",
    childTokens = "",
    googleClientId = "",
    googleServerClientId = "",
    toEmailEnable = false,
    toEmailAddress = "",
    feesUrl = "",
    currencySymbol = defaultCurrencySymbol(),
    currencyPosition = CurrencyPosition.PREFIX,
    numberOfDecimals = defaultCurrencyNumberOfDecimals(),
    decimalDelimiter = defaultCurrencyDecimalDelimiter()
)
