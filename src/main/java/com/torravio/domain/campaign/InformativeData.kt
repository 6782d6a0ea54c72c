/*
 * Holds partner link and button settings, an externalBrowser flag and QR button text.
 */
package com.torravio.domain.campaign

data class InformativeData(
    val partnerLink: String = "",
    val partnerButtonText: String = "",
    val partnerButtonImage: String = "",
    val externalBrowser: Boolean = false,
    val restaurantQRButtonText: String = ""
)
