/*
 * Gson model of the promotion block: an online flag and a list of ApiPromotionCustomError entries,
 * both nullable.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

class ApiPromotionConfiguration(
        @SerializedName("engineIsOnline") val engineIsOnline: Boolean?,
        @SerializedName("customErrors") val customErrors: List<ApiPromotionCustomError>?
)
