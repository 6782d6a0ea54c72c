/*
 * Describes one custom promotion error read by Gson, with a text code, a numeric code, display
 * texts and two button labels, and any of them may be null.
 */
package com.norvevex.mcdonalds.configuration_ui.api_domain.ecommerce_config

import com.google.gson.annotations.SerializedName

/**
 * btn1Text and btn2Text fill firstButtonText and secondButtonText, while the other properties keep
 * their JSON key names.
 */
class ApiPromotionCustomError(
    @SerializedName("code") val code: String?,
    @SerializedName("numberCode") val numberCode: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("btn1Text") val firstButtonText: String?,
    @SerializedName("btn2Text") val secondButtonText: String?
)
