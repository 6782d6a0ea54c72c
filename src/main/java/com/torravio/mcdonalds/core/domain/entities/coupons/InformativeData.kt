/*
 * Holds partner button text, image and link, restaurant QR button text and an externalBrowser
 * flag, all defaulting to empty or false.
 */
package com.torravio.mcdonalds.core.domain.entities.coupons

data class InformativeData(
    val partnerLink: String = "",
    val partnerButtonText: String = "",
    val partnerButtonImage: String = "",
    val externalBrowser: Boolean = false,
    val restaurantQRButtonText: String = "",
)
