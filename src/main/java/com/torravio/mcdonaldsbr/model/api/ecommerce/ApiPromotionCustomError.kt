/*
 * Gson model of one promotion error entry. Type stays a raw String rather than an enum, and the
 * btn1Text and btn2Text keys are read into firstButtonText and secondButtonText.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

class ApiPromotionCustomError(
        @SerializedName("code") val code: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("text") val text: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("btn1Text") val firstButtonText: String?,
        @SerializedName("btn2Text") val secondButtonText: String?
)
