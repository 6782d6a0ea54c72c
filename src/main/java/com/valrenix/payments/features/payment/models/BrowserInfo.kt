package com.valrenix.payments.features.payment.models

/** The device's screen and language as a payer's browser information for 3DS; unknown parts stay null. */
data class BrowserInfo(
    val screenWidth: String? = null,
    val screenHeight: String? = null,
    val colorDepth: String? = null,
    val userAgent: String? = null,
    val javaEnabled: Boolean? = null,
    val javascriptEnabled: Boolean? = null,
    val language: String? = null,
    val browserTimeDifference: String? = null,
    val acceptBrowser: String? = null,
    val acceptContent: String? = null,
    val acceptHeader: String? = null,
)
