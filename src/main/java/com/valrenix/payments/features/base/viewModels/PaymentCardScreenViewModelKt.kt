/*
 * Defines card number length limits, a default CVV pattern and anti-fraud provider identifiers.
 */
package com.valrenix.payments.features.base.viewModels

/**
 * Equals getCardNumberLength(19): 19 digits plus 4 spaces.
 */
internal const val DEFAULT_MAX_CARD_NUMBER_LENGTH = 23

internal const val DEFAULT_MIN_CARD_NUMBER_LENGTH = 6

internal const val DEFAULT_CVV_REGEX = "^[0-9]{4}|^[0-9]{3}$"

internal const val ANTI_FRAUD_MERCADO_PAGO = "MERCADO_PAGO"

internal const val ANTI_FRAUD_CYBERSOURCE_3DS = "CYBERSOURCE_3DS"

internal const val ANTI_FRAUD_RISKIFIED = "RISKIFIED"

internal const val ANTI_FRAUD_BAYONET = "BAYONET"

internal const val ANTI_FRAUD_SIGNIFYD = "SIGNIFYD"

internal const val ANTI_FRAUD_OPEN_PAY = "OPENPAY"

/**
 * Matched against providerId to choose the CyberSource fingerprint.
 */
internal const val ANTI_FRAUD_CYBERSOURCE = "CYBERSOURCE"
