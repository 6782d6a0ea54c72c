/*
 * Holds default OTP digit count and expiration time constants.
 */
package com.valrenix.payments.features.payment.ui.screens

internal const val OTP_DEFAULT_DIGITS = 6

internal const val OTP_DEFAULT_EXPIRATION_TIME = 3000f
