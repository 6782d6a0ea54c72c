/*
 * Gson model of a partner link, button text and image, restaurant QR button text and an
 * externalBrowser flag.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model.aop

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, and externalBrowser is a nullable Boolean, so a missing flag stays
 * distinct from false.
 */
data class ApiInformativeData(
    @SerializedName("partnerLink")
    val partnerLink: String? = null,
    @SerializedName("partnerButtonText")
    val partnerButtonText: String? = null,
    @SerializedName("partnerButtonImage")
    val partnerButtonImage: String? = null,
    @SerializedName("externalBrowser")
    val externalBrowser: Boolean? = null,
    @SerializedName("restaurantQRButtonText")
    val restaurantQRButtonText: String? = null
)
